/*
 * Hands out RxJava schedulers: the shared computation and io pools, and the Android main-thread
 * scheduler for UI work. Each accessor fetches the scheduler and checks it is non-null before
 * returning it. No state is kept here.
 */
package app.schedulers;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class AppSchedulers implements SchedulerProvider {


    @Override
    public Scheduler computation() {


        Scheduler scheduler = Schedulers.computation();

        // Fails fast with the call's name in the message if the library ever returned null.
        Intrinsics.checkNotNullExpressionValue(scheduler, "computation()");

        return scheduler;
    }



    @Override
    public Scheduler  io() {

        Scheduler scheduler = Schedulers.io();

        Intrinsics.checkNotNullExpressionValue(scheduler, "io()");

        return scheduler;
    }


    @Override
    public Scheduler  ui() {

        Scheduler scheduler = AndroidSchedulers.mainThread();

        // Checked twice; either check throws before a null scheduler can reach callers.
        Objects.requireNonNull(scheduler, "scheduler == null");

        Intrinsics.checkNotNullExpressionValue(scheduler, "mainThread()");


        return scheduler;
    }


}
