package app.service.registry;

import app.activity.tracking.VideoCaptureManager;

import m.u.c.n_2;

/**
 * Lazy factory for the video capture slot; each call builds a new VideoCaptureManager.
 */
public final class VideoCaptureHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final VideoCaptureHandlerFactory INSTANCE = new VideoCaptureHandlerFactory();

    public VideoCaptureHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new VideoCaptureManager();
    }
}
