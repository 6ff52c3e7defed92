/*
 * Zero-argument function returning the upload API handler from the service locator;
 * VideoCaptureManager wraps INSTANCE in a lazy delegate that resolves it on first access.
 */
package app.activity.tracking;

import app.service.registry.ServiceLocator;
import kotlin.jvm.internal.Lambda;

public final class UploadApiProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final UploadApiProvider INSTANCE = new UploadApiProvider();

	@Override
	public Object invoke() {
		return ServiceLocator.INSTANCE.getUploadApiHandler();
	}

	public UploadApiProvider() {
		super(0);
	}
}
