/*
 * Tests two failure paths of the tracking code under Robolectric. First, a crash handler built on
 * a fresh HandlerRegistry must still pass the throwable to the handler stored in that registry.
 * Second, an AnrWatchdogThread must report one "ApplicationNotResponding" error event each time
 * the main looper stops draining messages past its timeout. Hang events are counted from the
 * shared tracker's event stack, so each check compares against the count taken at the start.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.event.AnalyticsEvent;
import app.service.registry.ServiceLocator;

/**
 * The crash handler with nothing recorded, and the hang watchdog.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashAndHangTest {

    @Test
    public void aCrashWithoutASessionIsStillHandedToThePreviousHandler() {
        HandlerRegistry registry = new HandlerRegistry();
        List<Throwable> handedOn = new ArrayList<>();
        // The lambda is the handler the crash handler passes on to; collecting into handedOn lets
        // the assertion check that exactly this one throwable arrived.
        registry.exceptionHandler = (thread, error) -> handedOn.add(error);
        IllegalStateException crash = new IllegalStateException("boom");
        new CrashExceptionHandler(registry).uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), handedOn);
    }

    @Test
    public void aMainThreadBlockedPastTheTimeoutIsReportedOncePerHang() throws Exception {
        int before = hangs().size();
        // The timeout is 200 ms, so each 700 ms block of the main thread is well past it.
        AnrWatchdogThread watchdog = new AnrWatchdogThread(new AnrListener(new TrackerHolder()), 200L, 0);
        watchdog.enabled = true;
        watchdog.start();
        try {
            Thread.sleep(700); // the main thread (this one) runs none of its messages meanwhile
            assertEquals(before + 1, hangs().size());
            // The reported value carries the main thread's stack, which at that moment is inside
            // this test, so it holds this class's name.
            assertTrue(hangs().get(before).value.contains(CrashAndHangTest.class.getName()));
            for (int i = 0; i < 40; i++) { // it answers again
                // Each idle drains the main looper, answering the watchdog; about 40 rounds over
                // roughly 400 ms end the hang without a new report.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(before + 1, hangs().size());
            Thread.sleep(700);
            assertEquals(before + 2, hangs().size());
        } finally {
            // Clearing enabled and interrupting, then joining, stops the watchdog before later
            // tests share the tracker.
            watchdog.enabled = false;
            watchdog.interrupt();
            watchdog.join();
        }
    }

    /**
     * Keeps only events named "ApplicationNotResponding" with type "error", since the stack also
     * holds other events; it builds a new list on each call.
     */
    private static List<AnalyticsEvent> hangs() {
        List<AnalyticsEvent> hangs = new ArrayList<>();
        for (AnalyticsEvent event : ServiceLocator.getTrackerInstance().getEventsStack()) {
            if (event.name.equals("ApplicationNotResponding") && event.type.equals("error")) {
                hangs.add(event);
            }
        }
        return hangs;
    }
}
