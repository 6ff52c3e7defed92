package app.service.registry;

import app.overlay.decor.ViewOutlineDecorator;

import m.u.c.n_2;

/**
 * Icon blueprint slot factory; shares its class with the blueprint slot and differs only in
 * passing true.
 */
public final class IconBlueprintScreenshotHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final IconBlueprintScreenshotHandlerFactory INSTANCE = new IconBlueprintScreenshotHandlerFactory();

    public IconBlueprintScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ViewOutlineDecorator(true);
    }
}
