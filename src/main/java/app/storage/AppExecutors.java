/*
 * Keeps one process-wide set of three executors: a single-thread executor for disk work, a
 * three-thread pool for network work, and an executor that posts to the Android main thread.
 * Companion.getInstance builds the set lazily on first call under a lock and returns the same
 * instance afterwards. Callers then pick an executor through the accessor methods.
 */
package app.storage;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppExecutors {

    public static final Companion Companion = new Companion(null);
    /**
     * Volatile so a thread reading it outside the lock sees a fully constructed instance.
     */
    private static volatile AppExecutors sInstance;

    private static final Object LOCK = new Object();

    private final Executor mainThread;

    private final Executor networkIO;

    private final Executor diskIO;


    public final Executor diskIO() {


        return this.diskIO;
    }

    public final Executor mainThread() {
        return this.mainThread;
    }

    public final Executor networkIO() {
        return this.networkIO;
    }

    private AppExecutors(Executor executor, Executor executor2, Executor executor3) {
        this.diskIO = executor;
        this.networkIO = executor2;
        this.mainThread = executor3;
    }


    /**
     * Used only by Companion.getInstance; the marker argument is ignored and the call forwards to
     * the private constructor.
     */
    public AppExecutors(Executor executor, Executor executor2, Executor executor3, DefaultConstructorMarker marker) {
        this(executor, executor2, executor3);
    }


    public static final class MainThreadExecutor implements Executor {

        /**
         * Bound to the main looper at creation, so posted work runs on the UI thread whichever
         * thread calls execute.
         */
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            Intrinsics.checkNotNullParameter(runnable, "command");
            // Posting queues the runnable; it runs later even when execute is called from the main
            // thread.
            this.mainThreadHandler.post(runnable);
        }
    }


    public static final class Companion {
        private Companion() {
        }


        public final AppExecutors getInstance() {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two racing threads from both creating one.
            if (AppExecutors.sInstance == null) {
                synchronized (AppExecutors.LOCK) {
                    if (AppExecutors.sInstance == null) {
                        // The single thread runs disk tasks one at a time in submission order;
                        // network tasks may run up to three at once.
                        AppExecutors.sInstance = new AppExecutors(
                                Executors.newSingleThreadExecutor(),
                                Executors.newFixedThreadPool(3), new MainThreadExecutor(), null);
                    }
                }
            }
            AppExecutors appExecutors = AppExecutors.sInstance;
            Intrinsics.checkNotNull(appExecutors);
            return appExecutors;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
