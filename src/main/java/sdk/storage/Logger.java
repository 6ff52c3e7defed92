package sdk.storage;

import android.util.Log;

/**
 * The SDK's log: the first argument is the log category of the call site, the tag and message go
 * to the platform log at the level the method names.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /**
     * log, d, debug and logDebug all write at debug level.
     */
    public static void log(int category, String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(int category, String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(int category, String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(int category, String tag, String message) {
        Log.d(tag, message);
    }

    public static void verbose(int category, String tag, String message) {
        Log.v(tag, message);
    }

    /**
     * The level is clamped to VERBOSE..ASSERT (2..7), so a level outside that range still writes,
     * e.g. 9 as ASSERT and 0 as VERBOSE.
     */
    public static void logCategory(int category, int level, String tag, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(level, Log.ASSERT)), tag, message);
    }

    public static void info(int category, String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * warn and warning write the same way.
     */
    public static void warn(int category, String tag, String message) {
        Log.w(tag, message);
    }

    public static void warning(int category, String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(int category, String tag, String message) {
        Log.e(tag, message);
    }
}
