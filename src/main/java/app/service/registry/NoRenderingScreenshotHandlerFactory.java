package app.service.registry;

import app.overlay.decor.BlankBitmapSource;

import m.u.c.n_2;

/**
 * Lazy factory for the no-rendering screenshot slot; each call returns a new BlankBitmapSource.
 */
public final class NoRenderingScreenshotHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final NoRenderingScreenshotHandlerFactory INSTANCE = new NoRenderingScreenshotHandlerFactory();

    public NoRenderingScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BlankBitmapSource();
    }
}
