/*
 * Tests the SDK's storage rules by writing session files and preference values directly, then
 * calling the core's setup or SessionStorage.tryToFreeSpaceForWrite and checking which files and
 * preferences remain. Setup runs a consistency check when the stored SDK version is not the
 * current one, wipes prefs and session folders when stored data can't be read, and records the
 * version and a checked flag. Free-space housekeeping deletes the oldest session folder when space
 * is low or the cached folder size is over its cap, but not the open session. The after-method
 * clears the open session, every session folder and all prefs so that no test sees another's
 * files.
 */
package sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

import app.service.registry.ServiceLocator;
import sdk.session.SessionInstance;
import sdk.storage.SdkPrefs;
import sdk.storage.SessionStorage;

/**
 * The rules that keep the SDK's files usable: the consistency check at set-up, once per SDK
 * version, and the housekeeping of the sessions folder before a record is written.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStorageRulesTest {

    /**
     * The version setup stores as the last known one; finding it already stored, with the checked
     * flag set, is what skips the check on a later run.
     */
    private static final String VERSION = "1.4.2-native";

    @After
    public void noOpenSession() {
        // Housekeeping passes over the current session's folder, so a session left open would
        // change which folder counts as the oldest.
        ServiceLocator.INSTANCE.getSessionHandler().currentSession = null;
        SessionStorage.INSTANCE.deleteFiles(new File(SessionStorage.INSTANCE.getSessionsRootPath()).listFiles());
        SdkPrefs.getPrefs().edit().clear().commit();
    }

    @Test
    public void anUnreadableStoredModelWipesPrefsAndSessionsOncePerVersion() throws Exception {
        // The older version makes setup run the check, and the stored folder size is the model it
        // fails to read, so prefs and the sessions folder, including this record, are wiped.
        SdkPrefs.getPrefs().edit().putString("LAST_KNOWN_SDK_VERSION", "1.4.1-native")
                .putString("FOLDER_SIZE", "{\"size\":1}").commit();
        File record = write("OLDSESSION/session/0/session.txt", "{}");

        // An empty anonymous subclass is enough to call setup2; apart from the key and the
        // platform, the arguments are null or false.
        new SmartlookCore() { }.setup2("key", null, false, null, "native", null);
        assertFalse(record.exists());
        assertNull(SdkPrefs.getPrefs().getString("FOLDER_SIZE", null));
        assertEquals(VERSION, SdkPrefs.getPrefs().getString("LAST_KNOWN_SDK_VERSION", null));
        assertTrue(SdkPrefs.getPrefs().getBoolean("CONSISTENCY_CHECKED", false));

        // same version, already checked: nothing is looked at again
        SdkPrefs.getPrefs().edit().putString("FOLDER_SIZE", "{\"size\":1}").commit();
        record = write("OLDSESSION/session/0/session.txt", "{}");
        new SmartlookCore() { }.setup2("key", null, false, null, "native", null);
        assertTrue(record.exists());
    }

    @Test
    public void theFirstSessionsFrameConfigMustParse() throws Exception {
        SdkPrefs.getPrefs().edit().putString("LAST_KNOWN_SDK_VERSION", "1.4.1-native").commit();
        // A frame config with file name, duration and general time parses, so the check keeps it.
        File config = write("S1/video_images/0/config_raw.txt", "[{\"fileName\":\"0.jpg\",\"duration\":500,\"generalTime\":1}]");
        new SmartlookCore() { }.setup2("key", null, false, null, "native", null);
        assertTrue(config.exists());

        // Storing the older version again forces a second check, now with entries missing duration
        // and general time, so the config fails to parse and is deleted.
        SdkPrefs.getPrefs().edit().putString("LAST_KNOWN_SDK_VERSION", "1.4.1-native").commit();
        write("S1/video_images/0/config_raw.txt", "[{\"fileName\":\"0.jpg\"}]");
        new SmartlookCore() { }.setup2("key", null, false, null, "native", null);
        assertFalse(config.exists());
    }

    @Test
    public void lowSpaceDeletesTheOldestSessionButNeverTheOpenOne() throws Exception {
        // Each record sits three levels below its session folder, so three getParentFile calls
        // reach the folder whose modified time gives its age.
        File oldest = write("A/session/0/session.txt", "{}").getParentFile().getParentFile().getParentFile();
        File newer = write("B/session/0/session.txt", "{}").getParentFile().getParentFile().getParentFile();
        oldest.setLastModified(1000L);
        newer.setLastModified(2000L);

        // With 1,000,000,000 bytes free, neither session is deleted and the call still reports
        // true.
        freeSpace(1000L * 1000 * 1000);
        assertTrue(SessionStorage.INSTANCE.tryToFreeSpaceForWrite());
        assertTrue(oldest.exists() && newer.exists());

        // under 50 MB free: the oldest session goes
        freeSpace(40L * 1000 * 1000);
        assertTrue(SessionStorage.INSTANCE.tryToFreeSpaceForWrite());
        // Only A, the older by modified time, is removed; B stays.
        assertFalse(oldest.exists());
        assertTrue(newer.exists());

        // the open session is never deleted, even when it is the oldest
        SessionInstance open = new SessionInstance(false);
        ServiceLocator.INSTANCE.getSessionHandler().currentSession = open;
        // The folder is named after the open session, so it is that session's folder.
        File openFolder = write(open.sessionName + "/session/0/session.txt", "{}").getParentFile().getParentFile().getParentFile();
        openFolder.setLastModified(500L);
        // The open folder is the oldest and is skipped, and B is not taken in its place: the call
        // returns false with both folders kept, even though free space is still under 50 MB.
        assertFalse(SessionStorage.INSTANCE.tryToFreeSpaceForWrite());
        assertTrue(openFolder.exists() && newer.exists());
    }

    @Test
    public void aFreshCachedFolderSizeOverTheCapCountsUntilItIsOlderThan30Seconds() throws Exception {
        File oldest = write("A/session/0/session.txt", "{}").getParentFile().getParentFile().getParentFile();
        File newer = write("B/session/0/session.txt", "{}").getParentFile().getParentFile().getParentFile();
        oldest.setLastModified(1000L);
        newer.setLastModified(2000L);
        freeSpace(1000L * 1000 * 1000);

        // cached 300 MB, an hour old: measured again (a few bytes), nothing to free
        SdkPrefs.getPrefs().edit().putString("FOLDER_SIZE",
                "{\"size\":300000000,\"timestamp\":" + (System.currentTimeMillis() - 3600_000L) + "}").commit();
        assertTrue(SessionStorage.INSTANCE.tryToFreeSpaceForWrite());
        assertTrue(oldest.exists());

        // cached 300 MB just now: over the 200 MB cap, the oldest session goes
        SdkPrefs.getPrefs().edit().putString("FOLDER_SIZE",
                "{\"size\":300000000,\"timestamp\":" + System.currentTimeMillis() + "}").commit();
        // A fresh cached size is used without measuring, so 300,000,000 bytes counts as over the
        // cap even though the files are tiny.
        assertTrue(SessionStorage.INSTANCE.tryToFreeSpaceForWrite());
        assertFalse(oldest.exists());
        assertTrue(newer.exists());
    }

    private static void freeSpace(long bytes) {
        // Space is counted in 4096-byte blocks: 40,000,000 bytes becomes 9,765 blocks, registered
        // as the total, free and available counts for the files path.
        int blocks = (int) (bytes / 4096);
        ShadowStatFs.registerStats(SessionStorage.INSTANCE.getFilesPath(), blocks, blocks, blocks);
    }

    private static File write(String path, String text) throws Exception {
        // Paths are relative to the sessions root, and parent folders are created first so that a
        // nested record is written in one call.
        File file = new File(SessionStorage.INSTANCE.getSessionsRootPath(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
        return file;
    }
}
