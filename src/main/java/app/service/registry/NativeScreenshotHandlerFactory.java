package app.service.registry;

import app.overlay.decor.NativeScreenshotHandler;

import m.u.c.n_2;

/**
 * Lazy factory for the native screenshot slot; each call builds a new NativeScreenshotHandler.
 */
public final class NativeScreenshotHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final NativeScreenshotHandlerFactory INSTANCE = new NativeScreenshotHandlerFactory();

    public NativeScreenshotHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NativeScreenshotHandler();
    }
}
