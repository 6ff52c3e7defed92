/*
 * Supplies the native screenshot handler on demand: invoking the shared INSTANCE reads the service
 * locator's lazy handler, which creates the handler on first access and then keeps returning it.
 */
package app.activity.tracking;


import app.service.registry.ServiceLocator;
import kotlin.jvm.internal.Lambda;

public final class NativeScreenshotProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final NativeScreenshotProvider INSTANCE = new NativeScreenshotProvider();

	@Override
	public Object invoke() {
		kotlin.Lazy nativeScreenshotLazy = ServiceLocator.nativeScreenshotHandler;
		return nativeScreenshotLazy.getValue();
	}

	public NativeScreenshotProvider() {
		super(0);
	}
}
