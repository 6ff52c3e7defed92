package app.activity.tracking;

import app.service.registry.ServiceLocator;
import m.u.c.n_2;

/**
 * Lazy supplier for the uploadApiHandler field, resolved through ServiceLocator.
 */
public final class UploadApiProvider extends n_2 implements m.u.b.a_2 {

	public static final UploadApiProvider INSTANCE = new UploadApiProvider();

	@Override
	public Object invoke() {
		return ServiceLocator.instance.getUploadApiHandler();
	}

	public UploadApiProvider() {
		super(0);
	}
}
