package app.video.framerate;

import sdk.core.OverlayConfig;

/**
 * Frame rate of the recording (frames per second, 1 to 10, 2 by default) and the longest record.
 */
public final class FrameRateSettings {
    public static boolean allowFrameRateChange = true;
    /**
     * Starts at the default of 2 fps. isValid bounds any change to 1 through 10.
     */
    public static int frameRate = defaultFrameRate();
    public static long maxDuration = OverlayConfig.DEFAULT_BATCH_DURATION;
    /**
     * Video bitrate that the server asks for; 0 until a check response gives one.
     */
    public static int bitrate;

    private FrameRateSettings() {
    }

    public static int defaultFrameRate() {
        return 2;
    }

    public static boolean isValid(int frameRate) {
        // Both ends are inclusive: 1 and 10 pass, 0 and 11 fail.
        return frameRate >= 1 && frameRate <= 10;
    }
}
