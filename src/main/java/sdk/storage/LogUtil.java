/*
 * Thin wrappers over android.util.Log for errors, plus text formatting for byte sizes and view
 * events. Nothing here keeps state between calls; INSTANCE exists only so that describe can be
 * called on an object.
 */
package sdk.storage;

import java.util.Locale;

import android.util.Log;

import app.telemetry.model.ViewEvent;

/**
 * Error logging and log text helpers of the SDK.
 */
public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    public static void recordError(int category, String tag, Throwable error) {
        // The category is not passed on. String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    /**
     * Size in bytes as text, e.g. 1536 gives "1.5 KB".
     */
    public static String formatBytes(long bytes) {
        // Below 1024 the unit index would be 0, and charAt(-1) would throw.
        if (bytes < 1024) {
            return bytes + " B";
        }
        // This is floor(log base 1024 of bytes): 5242880 gives 2, so the result is "5.0 MB".
        // Locale.US keeps the decimal point a dot.
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    public String describe(String type, ViewEvent event) {
        return type + ": selector=[" + event.selectorName + "] view=[" + event.viewName + "] screen=[" + event.activityName + "]";
    }
}
