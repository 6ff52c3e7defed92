package app.service.registry;

import app.upload.recording.RecordingUploader;

import m.u.c.n_2;

/**
 * Lazy factory for the upload API slot; every invoke returns a new RecordingUploader.
 */
public final class UploadApiHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final UploadApiHandlerFactory INSTANCE = new UploadApiHandlerFactory();

    public UploadApiHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RecordingUploader();
    }
}
