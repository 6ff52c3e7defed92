package app.activity.tracking;

import app.service.registry.ServiceLocator;
import m.u.c.n_2;

/**
 * Lazy supplier for the tracker field, resolved through ServiceLocator.
 */
public final class TrackerProvider extends n_2 implements m.u.b.a_2 {

	public static final TrackerProvider INSTANCE = new TrackerProvider();

	@Override
	public Object invoke() {
		return ServiceLocator.instance.getTracker();
	}

	public TrackerProvider() {
		super(0);
	}
}
