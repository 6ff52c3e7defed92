package sdk.session.recording.video;

import sdk.storage.SdkPrefs;

/**
 * Recording settings that the set-up stored, by key: 1 is the frame rate. Null while not stored.
 */
public final class RecordingSettingsCache {
    public static final int FRAME_RATE = 1;

    private RecordingSettingsCache() {
    }

    public static Integer getSetting(int key) {
        // The default 2 is never returned: getInt runs only when the key exists, and otherwise the
        // result is null.
        if (key == FRAME_RATE && SdkPrefs.getPrefs().contains("SDK_FRAME_RATE")) {
            return SdkPrefs.getPrefs().getInt("SDK_FRAME_RATE", 2);
        }
        return null;
    }
}
