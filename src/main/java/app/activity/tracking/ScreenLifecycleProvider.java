/*
 * Zero-argument function whose invoke returns the screen lifecycle handler from the service
 * locator; VideoCaptureManager passes its shared INSTANCE to a lazy delegate, so the handler is
 * fetched on first use.
 */
package app.activity.tracking;

import app.service.registry.ServiceLocator;
import kotlin.jvm.internal.Lambda;

public final class ScreenLifecycleProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final ScreenLifecycleProvider INSTANCE = new ScreenLifecycleProvider();

	@Override
	public Object invoke() {
		return ServiceLocator.INSTANCE.getScreenLifecycleHandler();
	}

	public ScreenLifecycleProvider() {
		super(0);
	}
}
