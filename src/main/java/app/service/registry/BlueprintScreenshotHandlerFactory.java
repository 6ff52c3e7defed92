package app.service.registry;

import app.overlay.decor.ViewOutlineDecorator;

import m.u.c.n_2;

/**
 * Blueprint slot factory; passes false, which is the only difference from the icon blueprint
 * variant.
 */
public final class BlueprintScreenshotHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final BlueprintScreenshotHandlerFactory INSTANCE = new BlueprintScreenshotHandlerFactory();

    public BlueprintScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // false here versus true in IconBlueprintScreenshotHandlerFactory separates the two
        // decorator singletons.
        return new ViewOutlineDecorator(false);
    }
}
