/*
 * Acts as a no-argument function whose every invoke() builds a new HighlightRenderer;
 * ServiceLocator's wireframeScreenshotHandler delegate calls it on first read and keeps the
 * result.
 */
package app.service.registry;

import app.overlay.decor.HighlightRenderer;

import kotlin.jvm.internal.Lambda;

public final class WireframeScreenshotHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final WireframeScreenshotHandlerFactory INSTANCE = new WireframeScreenshotHandlerFactory();

    public WireframeScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HighlightRenderer();
    }
}
