/*
 * Acts as a no-argument function whose every invoke() builds a new VideoCaptureManager;
 * ServiceLocator's videoCaptureHandler delegate calls it once and the getters share it.
 */
package app.service.registry;

import app.activity.tracking.VideoCaptureManager;

import kotlin.jvm.internal.Lambda;

public final class VideoCaptureHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final VideoCaptureHandlerFactory INSTANCE = new VideoCaptureHandlerFactory();

    public VideoCaptureHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new VideoCaptureManager();
    }
}
