/*
 * Builds a new ViewOutlineDecorator with true on each invoke(); it differs from
 * BlueprintScreenshotHandlerFactory only in that flag and feeds the iconBlueprintScreenshotHandler
 * delegate.
 */
package app.service.registry;

import app.overlay.decor.ViewOutlineDecorator;

import kotlin.jvm.internal.Lambda;

public final class IconBlueprintScreenshotHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final IconBlueprintScreenshotHandlerFactory INSTANCE = new IconBlueprintScreenshotHandlerFactory();

    public IconBlueprintScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ViewOutlineDecorator(true);
    }
}
