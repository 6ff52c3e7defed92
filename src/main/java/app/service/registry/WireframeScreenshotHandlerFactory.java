package app.service.registry;

import app.overlay.decor.HighlightRenderer;

import m.u.c.n_2;

/**
 * Lazy factory for the wireframe screenshot slot; each call builds a new HighlightRenderer.
 */
public final class WireframeScreenshotHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final WireframeScreenshotHandlerFactory INSTANCE = new WireframeScreenshotHandlerFactory();

    public WireframeScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HighlightRenderer();
    }
}
