package app.activity.tracking;

import gesture.multitouch.TouchHandler;

/**
 * Goes with the touch callback onto each tracked window.
 */
public final class FrameMetricsAttachment implements TouchHandler.AttachmentCallback {
}
