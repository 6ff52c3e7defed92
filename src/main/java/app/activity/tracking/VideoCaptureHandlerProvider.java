package app.activity.tracking;

import app.service.registry.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoCaptureHandlerProvider extends Lambda implements Function0 {
    public static final VideoCaptureHandlerProvider INSTANCE = new VideoCaptureHandlerProvider();

    public VideoCaptureHandlerProvider() {
        super(0);
    }

    @Override
    public VideoCaptureManager invoke() {
        return ServiceLocator.INSTANCE.getVideoCaptureHandler();
    }
}
