package app.schedulers;

import io.reactivex.Scheduler;

/**
 * The schedulers the presenters run their requests on (io) and report results on (ui).
 */
public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    /**
     * Views may be touched only on the main thread, so results are observed here.
     */
    Scheduler ui();
}
