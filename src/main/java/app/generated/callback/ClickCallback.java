package app.generated.callback;

import android.view.View;

/**
 * Click listener of the bindings: passes each click on to its handler together with the id the
 * binding gave it, so one handler serves all clickable views of a layout.
 */
public final class ClickCallback implements View.OnClickListener {
    final ClickHandler mListener;
    /**
     * This is the id the binding gave this view. The handler tells views apart by it alone.
     */
    final int mSourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The click is forwarded together with the id, so one handler method can switch over every
        // view.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
