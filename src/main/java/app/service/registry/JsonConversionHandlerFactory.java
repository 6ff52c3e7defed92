/*
 * Acts as a no-argument function whose every invoke() builds a new JsonSerializer; ApiComponents'
 * jsonConversionHandler delegate calls it once and getJsonConversionHandler returns that object.
 */
package app.service.registry;

import app.api.core.JsonSerializer;

import kotlin.jvm.internal.Lambda;

public final class JsonConversionHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final JsonConversionHandlerFactory INSTANCE = new JsonConversionHandlerFactory();

    public JsonConversionHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new JsonSerializer();
    }
}
