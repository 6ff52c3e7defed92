package app.activity.tracking;

import java.util.Objects;

import app.service.registry.ServiceLocator;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier for ssHandler; it returns the same lazy native handler that captureFrame uses in
 * native mode.
 */
public final class NativeScreenshotProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final NativeScreenshotProvider INSTANCE = new NativeScreenshotProvider();

	@Override
	public Object invoke() {
		Objects.requireNonNull(ServiceLocator.INSTANCE);
		kotlin.Lazy nativeScreenshotLazy = ServiceLocator.nativeScreenshotHandler;
		kotlin.reflect.KProperty property = ServiceLocator.properties[9];
		return nativeScreenshotLazy.getValue();
	}

	public NativeScreenshotProvider() {
		super(0);
	}
}
