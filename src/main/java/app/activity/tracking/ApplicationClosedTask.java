/*
 * Runs when the application is closed. It records the current time in private shared preferences,
 * stops the tracker's executor and closes the current session with the reason "application
 * closed". It then resets the video capture handler's batch start time to zero.
 */
package app.activity.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import sdk.storage.AppContextHolder;

public final class ApplicationClosedTask implements Runnable {
    public final ActivityTracker tracker;

    public ApplicationClosedTask(ActivityTracker activityTracker) {
        this.tracker = activityTracker;
    }

    public final void run() {
        // Throws NullPointerException when the tracker has no application time info handler, so
        // nothing below runs in that case.
        Objects.requireNonNull(this.tracker.getApplicationTimeInfoHandler());
        long currentTimeMillis = System.currentTimeMillis();
        Context appContext = AppContextHolder.getAppContext();
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("SMART_LOOK_SDK", 0);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "AppContextHolder.getAppCont\u2026ME, Context.MODE_PRIVATE)");
        // apply() queues the write in memory and persists it asynchronously, so the timestamp is
        // available to later reads at once even if the disk write finishes after this task.
        sharedPreferences.edit().putLong("LAST_APPLICATION_SETTLE_TIMESTAMP", currentTimeMillis).apply();
        this.tracker.shutdownExecutor();
        this.tracker.getSessionHandler().closeSession("application closed");
        this.tracker.getVideoCaptureHandler().batchStartTime.set(0L);
    }
}
