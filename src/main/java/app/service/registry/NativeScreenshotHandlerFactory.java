/*
 * Acts as a no-argument function whose every invoke() builds a new NativeScreenshotHandler;
 * ServiceLocator's nativeScreenshotHandler delegate calls it on first read and keeps the result.
 */
package app.service.registry;

import app.overlay.decor.NativeScreenshotHandler;

import kotlin.jvm.internal.Lambda;

public final class NativeScreenshotHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final NativeScreenshotHandlerFactory INSTANCE = new NativeScreenshotHandlerFactory();

    public NativeScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NativeScreenshotHandler();
    }
}
