/*
 * Zero-argument function that builds a new TaskQueueHandler on each invoke, so a lazy delegate
 * wrapping INSTANCE gets one queue per owning object.
 */
package app.activity.tracking;

import app.recorder.sdk.core.analytics.video.task.TaskQueueHandler;
import kotlin.jvm.internal.Lambda;

public final class TaskQueueProvider extends Lambda implements kotlin.jvm.functions.Function0 {

	public static final TaskQueueProvider INSTANCE = new TaskQueueProvider();

	@Override
	public Object invoke() {
		return new TaskQueueHandler();
	}

	public TaskQueueProvider() {
		super(0);
	}
}
