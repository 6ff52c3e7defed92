package app.activity.tracking;

import java.util.Objects;

import app.service.registry.ServiceLocator;
import m.u.c.n_2;

/**
 * Lazy supplier for ssHandler; it returns the same lazy native handler that captureFrame uses in
 * native mode.
 */
public final class NativeScreenshotProvider extends n_2 implements m.u.b.a_2 {

	public static final NativeScreenshotProvider INSTANCE = new NativeScreenshotProvider();

	@Override
	public Object invoke() {
		Objects.requireNonNull(ServiceLocator.instance);
		m.d nativeScreenshotLazy = ServiceLocator.nativeScreenshotHandler;
		m.z.h_2 property = ServiceLocator.properties[9];
		return nativeScreenshotLazy.getValue();
	}

	public NativeScreenshotProvider() {
		super(0);
	}
}
