/*
 * Acts as a no-argument function whose every invoke() builds a new RecordingUploader;
 * ServiceLocator's uploadApiHandler delegate calls it on first read and caches it.
 */
package app.service.registry;

import app.upload.recording.RecordingUploader;

import kotlin.jvm.internal.Lambda;

public final class UploadApiHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final UploadApiHandlerFactory INSTANCE = new UploadApiHandlerFactory();

    public UploadApiHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RecordingUploader();
    }
}
