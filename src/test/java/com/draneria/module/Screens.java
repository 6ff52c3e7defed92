package com.draneria.module;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers shared by the order screens' tests. */
public final class Screens {
    /**
     * Every screen started through open() is kept here, so that closeAll() can pause it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    /** Starts the screen; closeAll pauses it again, which stops its polling timer. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Screens that are already finishing are not paused again.
            if (!controller.get().isFinishing()) controller.pause();
        }
        // The list is cleared so that the next test starts with no screens.
        opened.clear();
    }

    /** Replies come back on the io scheduler and the screens post their steps with short delays. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // a sandbox's first calls are slow: allow 30 s
        for (long end = System.nanoTime() + 30_000_000_000L; System.nanoTime() < end && !condition.getAsBoolean(); ) {
            // The real sleep gives io threads time to deliver their replies.
            Thread.sleep(20);
            // Each round moves the main looper 100 ms ahead, so the screens' delayed posts run
            // without waiting for them in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // After 30 s this fails on the condition's last value.
        assertTrue(condition.getAsBoolean());
    }

    /** Measures and lays the screen out, so that list rows exist. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Idling after layout lets the rows that layout posted get bound.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text view under the view that shows the text, or null. */
    public static TextView withText(View view, String text) {
        // This is depth-first, so the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
