package app.schedulers;

import java.util.Objects;

import k.a.g_2;

import m.u.c.m_2;

/**
 * Supplies the shared schedulers, so callers and tests can swap thread choices through
 * SchedulerProvider.
 */
public final class AppSchedulers implements SchedulerProvider {


    @Override
    public g_2 computation() {


        g_2 scheduler = k.a.o.a_2.a;

        m_2.d(scheduler, "computation()");

        return scheduler;
    }



    @Override
    public g_2  io() {

        g_2 scheduler = k.a.o.a_2.b;

        m_2.d(scheduler, "io()");

        return scheduler;
    }


    @Override
    public g_2  ui() {

        // The main-thread scheduler is null-checked here before use, unlike the other two.
        g_2 scheduler = k.a.j.a.a_2.a;

        Objects.requireNonNull(scheduler, "scheduler == null");

        m_2.d(scheduler, "mainThread()");


        return scheduler;
    }


}
