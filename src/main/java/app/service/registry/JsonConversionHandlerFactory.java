package app.service.registry;

import app.api.core.JsonSerializer;

import m.u.c.n_2;

/**
 * Lazy factory for the JSON conversion slot; every invoke returns a new JsonSerializer.
 */
public final class JsonConversionHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final JsonConversionHandlerFactory INSTANCE = new JsonConversionHandlerFactory();

    public JsonConversionHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new JsonSerializer();
    }
}
