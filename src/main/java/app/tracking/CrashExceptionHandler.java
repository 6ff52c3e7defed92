package app.tracking;

import android.app.Activity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;

import app.event.CrashEvent;
import sdk.session.SessionInstance;
import sdk.session.SessionManager;
import sdk.session.analytics.AnalyticsManager;

/**
 * On an uncaught exception: tracks the crash, closes the session as crashed (its record stays on
 * disk for the next launch) and hands the exception on to the handler installed before.
 */
public final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final HandlerRegistry registry;

    public CrashExceptionHandler(HandlerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            SessionManager sessionManager = (SessionManager) registry.sessionHandlerDelegate.getValue();
            SessionInstance session = sessionManager.currentSession;
            // Without a session nothing is tracked, but the exception is still handed on.
            if (session != null) {
                StringWriter trace = new StringWriter();
                error.printStackTrace(new PrintWriter(trace));
                WeakReference<Activity> activity = session.weakActivity;
                // Empty when the activity is gone or was never set.
                String screen = activity != null && activity.get() != null ? activity.get().getClass().getSimpleName() : "";
                ((AnalyticsManager) registry.trackerDelegate.getValue()).track(new CrashEvent(trace.toString(), screen, null));
                sessionManager.closeSession("crash");
            }
        } finally {
            // In finally, so the earlier handler runs whenever one is set, even when tracking or
            // closing throws.
            if (registry.exceptionHandler != null) {
                registry.exceptionHandler.uncaughtException(thread, error);
            }
        }
    }
}
