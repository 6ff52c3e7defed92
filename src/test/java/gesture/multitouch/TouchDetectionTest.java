/*
 * Checks how the multitouch detector turns raw motion events into click and move callbacks, and
 * that the window and popup installers report touches without swallowing them. A recorder callback
 * appends a short text for each callback to seen, with the first pointer's coordinates, so each
 * test compares the whole ordered list. The detector is fed events directly through onTouch, while
 * the installers get real events dispatched to a decor view and to a popup's root view.
 */
package gesture.multitouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.telemetry.model.MultitouchEvent;
import app.telemetry.model.PointerTouch;
import gesture.multitouch.listener.MultiTouchListener;
import gesture.multitouch.listener.PopupViewTracker;
import gesture.multitouch.window.WindowTouchInstaller;

/**
 * Motion events turned into taps and moves: the tap slop and drag step, and the hooks on a window
 * and on a popup.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchDetectionTest {
    /**
     * Every recorder in a test writes here, so reports from the window and from the popup land in
     * one list, in order.
     */
    private final List<String> seen = new ArrayList<>();

    @Test
    public void aTapStaysWithinTheSlopAndAMoveIsReportedAtEachDragStepAndAtRelease() {
        MultiTouchListener detector = new MultiTouchListener(null, recorder());
        // Half the slop past the down point: a move this small still ends as a click at the down
        // position, 100,100, not where the finger lifted.
        int withinSlop = 100 + (int) (MultiTouchDetector.tapSlop / 2);
        send(detector, MotionEvent.ACTION_DOWN, 100, 100);
        send(detector, MotionEvent.ACTION_MOVE, withinSlop, 100);
        send(detector, MotionEvent.ACTION_UP, withinSlop, 100);
        assertEquals(List.of("click 100,100"), seen);

        seen.clear();
        int pastSlop = 100 + (int) MultiTouchDetector.tapSlop + 1;
        int pastStep = 100 + (int) MultiTouchDetector.dragThreshold + 1;
        // The first move passes the slop but not the drag step and reports nothing; the rest of
        // the test depends on that ordering of the two constants.
        assertTrue(pastSlop < 100 + MultiTouchDetector.dragThreshold);
        send(detector, MotionEvent.ACTION_DOWN, 100, 100);
        send(detector, MotionEvent.ACTION_MOVE, pastSlop, 100);
        send(detector, MotionEvent.ACTION_MOVE, pastStep, 100);
        send(detector, MotionEvent.ACTION_UP, pastStep, 100);
        // One move is reported when the drag step is crossed and one more at release, both at the
        // last position, and no click follows once the slop is passed.
        assertEquals(List.of("move " + pastStep + ",100", "move " + pastStep + ",100"), seen);
    }

    @Test
    public void aWindowAndAPopupReportTouchesOnceHookedAndStillHandThemOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        Button button = new Button(activity);
        button.setOnClickListener(v -> clicks.add("button"));
        activity.setContentView(button);
        shadowOf(Looper.getMainLooper()).idle();
        WindowTouchInstaller window = new WindowTouchInstaller(activity.getWindow());
        // installCallbacks returns 0 the first time and 1 when the window is already hooked, and
        // the second call adds no second report, as seen ends with one click per tap.
        assertEquals(0, window.installCallbacks(recorder(), null));
        assertEquals(1, window.installCallbacks(recorder(), null));
        // The tap goes through the decor view, so the hook sees it and the button still gets its
        // click, as the clicks list shows.
        tap(activity.getWindow().getDecorView(), 30, 40);

        PopupWindow popup = new PopupWindow(new FrameLayout(activity), 100, 100);
        // The popup has to be showing, with the looper idled, before its root view is hooked.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        PopupViewTracker popupTracker = new PopupViewTracker(popup);
        assertEquals(0, popupTracker.installCallbacks(recorder(), null));
        assertEquals(1, popupTracker.installCallbacks(recorder(), null));
        // The touch goes to the popup's root view, which belongs to the popup's window rather than
        // to the activity's.
        tap(popup.getContentView().getRootView(), 5, 6);

        assertEquals(List.of("click 30,40", "click 5,6"), seen);
        assertEquals(List.of("button"), clicks);
    }

    private static void tap(View root, int x, int y) {
        // Down and up at the same point, 10 ms apart, make a tap that stays within any slop.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(MultiTouchListener detector, int action, float x, float y) {
        // The view argument is null, so the detector works from the event alone.
        detector.onTouch(null, MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private TouchHandler.MultitouchCallback recorder() {
        return new TouchHandler.MultitouchCallback() {
            public void onClick(MultitouchEvent event) {
                seen.add("click " + at(event));
            }

            public void onMove(MultitouchEvent event) {
                seen.add("move " + at(event));
            }

            public void onNewPointer(MultitouchEvent event) {
                seen.add("down " + at(event));
            }

            public void onPointerRemoved(MultitouchEvent event) {
                seen.add("up " + at(event));
            }
        };
    }

    private static String at(MultitouchEvent event) {
        // Only the first touch is read, so each report shows just the first pointer.
        PointerTouch touch = event.touches.get(0);
        return touch.pointerX + "," + touch.pointerY;
    }
}
