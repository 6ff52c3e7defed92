package app.activity.tracking;

import app.service.registry.ServiceLocator;
import m.u.c.n_2;

/**
 * Lazy supplier for the sessionHandler field, resolved through ServiceLocator.
 */
public final class SessionHandlerProvider extends n_2 implements m.u.b.a_2 {

	public static final SessionHandlerProvider INSTANCE = new SessionHandlerProvider();

	@Override
	public Object invoke() {
		return ServiceLocator.instance.getSessionHandler();
	}

	public SessionHandlerProvider() {
		super(0);
	}
}
