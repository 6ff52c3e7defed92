/*
 * Forwards global focus changes to the activity tracker. The view losing focus is reported as an
 * exit first, then the view gaining it as an enter. Each is reported only when it is not null.
 */
package app.activity.tracking;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Records focus moving between views of the resumed activity.
 */
public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final ActivityTracker tracker;

    public FocusChangeListener(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (oldFocus != null) {
            ActivityTracker.trackFocusExit(tracker, oldFocus);
        }
        if (newFocus != null) {
            tracker.trackFocusEnter(newFocus);
        }
    }
}
