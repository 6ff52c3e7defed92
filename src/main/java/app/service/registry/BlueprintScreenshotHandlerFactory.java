/*
 * Builds a new ViewOutlineDecorator with false on each invoke(); it differs from
 * IconBlueprintScreenshotHandlerFactory only in that flag and feeds ServiceLocator's
 * blueprintScreenshotHandler delegate.
 */
package app.service.registry;

import app.overlay.decor.ViewOutlineDecorator;

import kotlin.jvm.internal.Lambda;

public final class BlueprintScreenshotHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final BlueprintScreenshotHandlerFactory INSTANCE = new BlueprintScreenshotHandlerFactory();

    public BlueprintScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ViewOutlineDecorator(false);
    }
}
