/*
 * Acts as a no-argument function whose every invoke() builds a new BlankBitmapSource;
 * ServiceLocator's noRenderingScreenshotHandler delegate calls it on first read and keeps the
 * result.
 */
package app.service.registry;

import app.overlay.decor.BlankBitmapSource;

import kotlin.jvm.internal.Lambda;

public final class NoRenderingScreenshotHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final NoRenderingScreenshotHandlerFactory INSTANCE = new NoRenderingScreenshotHandlerFactory();

    public NoRenderingScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BlankBitmapSource();
    }
}
