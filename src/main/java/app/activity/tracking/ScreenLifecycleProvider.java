package app.activity.tracking;

import app.service.registry.ServiceLocator;
import m.u.c.n_2;

/**
 * Lazy supplier for the screenLifecycleHandler field, resolved through ServiceLocator.
 */
public final class ScreenLifecycleProvider extends n_2 implements m.u.b.a_2 {

	public static final ScreenLifecycleProvider INSTANCE = new ScreenLifecycleProvider();

	@Override
	public Object invoke() {
		return ServiceLocator.instance.getScreenLifecycleHandler();
	}

	public ScreenLifecycleProvider() {
		super(0);
	}
}
