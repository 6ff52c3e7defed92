package app.activity.tracking;

import app.recorder.sdk.core.analytics.video.task.TaskQueueHandler;
import m.u.c.n_2;

/**
 * Lazy supplier for taskQueueHandler; each manager gets its own new TaskQueueHandler.
 */
public final class TaskQueueProvider extends n_2 implements m.u.b.a_2 {

	public static final TaskQueueProvider INSTANCE = new TaskQueueProvider();

	@Override
	public Object invoke() {
		return new TaskQueueHandler();
	}

	public TaskQueueProvider() {
		super(0);
	}
}
