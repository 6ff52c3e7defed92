/*
 * Tests the recording SDK against a local recording server in two name-ordered steps. The first
 * reserves a free port and points sdk.base.url at it. It then starts the app while nothing listens
 * there, so the check fails on two visits. After that it starts the server on that port and
 * advances the main looper 4 s so the check is retried. From there it follows identify, the
 * record's init, the upload of the record's video and events, and the removal of its folders, and
 * finally the upload of the first visit left on disk. The second step stores SDK options and swaps
 * the active network to check when uploads are blocked.
 */
package com.draneria;

import static com.draneria.AppLaunchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.splash_module.SplashActivity;
import com.google.gson.JsonArray;
import com.mayasmexicanrestaurant.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Set;

import app.api.model.CheckResponse;
import app.api.model.InitResponse;
import app.service.registry.ServiceLocator;
import app.upload.recording.RecordingUploader;
import sdk.core.SmartlookCore;
import sdk.session.SessionInstance;
import sdk.storage.AppContextHolder;
import sdk.storage.SdkPrefs;
import server.OrderingServer;
import server.OrderingServerTest;
import server.RecordingServer;

/**
 * The recording SDK against the recording stand-in: the check retried until the server answers,
 * identify and init, then a finished record's events and video reaching the writers, and the
 * Wi-Fi-only gate of the uploads. Its own sandbox, so that the SDK starts with this app; the visit
 * goes first, as the SDK keeps the first application it sees.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(instrumentedPackages = "recordingsync")
@RunWith(RobolectricTestRunner.class)
public class RecordingSyncTest {
    /**
     * Given both to the app, through the system property, and to the recording server's accepted
     * keys, so the server accepts this app's requests.
     */
    private static final String KEY = "project-key";

    @BeforeClass
    public static void keyInTheSettings() {
        System.setProperty("app.recording.key", KEY);
    }

    @AfterClass
    public static void noKeyForLaterTests() {
        System.clearProperty("app.recording.key");
        // The base URL is set inside the first test, so it is cleared here with the key.
        System.clearProperty("sdk.base.url");
    }

    @Test
    public void aVisitsCheckIsRetriedItsIdentifyInitEventsAndRecordReachTheServerThenAnEarlierVisitFollows() throws Exception {
        int port;
        // Opening a socket on port 0 takes a free port; closing it frees the port again, and until
        // RecordingServer binds it, requests to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("sdk.base.url", "http://localhost:" + port + "/");
        OrderingServer server = OrderingServerTest.startAtBaseUrl();
        RecordingServer recording = null;
        try {
            ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 262144, 262144, 262144);
            // identify is called before any visit; the user id and props are checked later on the
            // server under the visitor id.
            new SmartlookCore() { }.identify("guest-7", new JSONObject().put("plan", "gold"));
            SdkPrefs.putReferrer("spring-mail", "newsletter");
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());

            // a first visit while the recording server is down: the check fails, nothing is sent
            // and the closed session stays on disk
            ActivityController<SplashActivity> offline = Robolectric.buildActivity(SplashActivity.class, launch).setup();
            idle();
            // The first session is kept so its close and its later upload can be followed.
            SessionInstance first = ServiceLocator.INSTANCE.getSessionHandler().currentSession;
            ServiceLocator.getTrackerInstance().trackEvent("menu_opened", null);
            offline.pause().stop();
            waitFor(() -> first.closed.get());
            // There is no visitor id while no check has succeeded.
            assertNull(SdkPrefs.getVisitorId());
            assertTrue(new File(sessionDir(first), "session/0/session.txt").exists());

            // the next visit: still down, so its check fails too
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
            idle();
            // About 500 ms of sleeping and draining lets the second failed check come back before
            // asserting.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                idle();
            }
            assertNull(SdkPrefs.getVisitorId());

            // it comes up: 4 s later the check is sent again, then identify and the first record's init
            recording = RecordingServer.start(port, Set.of(KEY));
            // idleFor advances the main looper's clock by 4 s, which fires the scheduled retry of
            // the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            SessionInstance session = ServiceLocator.INSTANCE.getSessionHandler().currentSession;
            waitFor(() -> session.initResponses.get("0") != null);
            String vid = SdkPrefs.getVisitorId();
            waitFor(() -> SdkPrefs.getPrefs().getBoolean("IDENTIFY_SENT", false));
            assertEquals("guest-7", recording.user(vid).get("uid").getAsString());
            assertEquals("gold", recording.user(vid).getAsJsonObject("props").get("plan").getAsString());

            ServiceLocator.getTrackerInstance().trackEvent("order_placed", new JSONObject().put("total", 12));
            splash.get().findViewById(R.id.nextbtn).performClick();
            Intent toHome = shadowOf(splash.get()).getNextStartedActivity();
            splash.pause();
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
            splash.stop();
            File sessionDir = sessionDir(session);
            File videoDir = new File(sessionDir, "video_images/0");

            // leaving the app closes the session: its record and events are sent, then the record's folders go
            home.pause().stop();
            // The video folder's removal marks the record as sent, so the server's copy can be
            // read after it.
            waitFor(() -> !videoDir.exists());
            InitResponse record = session.initResponses.get("0");
            // The upload is found by the session id and recording id the init returned.
            RecordingServer.Upload upload = recording.upload(record.sid, record.recordingId);
            assertMp4(upload.video());
            assertTrue(upload.duration() > 0);
            assertEquals("0", new JSONObject(upload.recordData()).getString("index"));
            assertTrue(new JSONObject(upload.eventData()).getJSONArray("active_views").toString().contains("HomeActivity"));
            assertFalse(new File(sessionDir, "session/0").exists());
            waitFor(() -> !new File(sessionDir, "analytics/0").exists());
            JsonArray events = recording.events(record.sid);
            assertTrue(events.toString(), events.toString().contains("\"order_placed\""));
            // The default of true makes this fail if the flag was never written.
            assertFalse(SdkPrefs.getPrefs().getBoolean("REFERRER_UPDATE_FORCE", true));

            // then the first visit, left from before, is sent too and its folder goes
            waitFor(() -> !sessionDir(first).exists());
            // Two uploads for this visitor: this visit's record and the earlier one.
            assertEquals(2, recording.uploads(vid).size());
            RecordingServer.Upload earlier = recording.uploads(vid).stream()
                    .filter(u -> u.eventData().contains("menu_opened")).findFirst().get();
            assertMp4(earlier.video());
        } finally {
            server.stop();
            if (recording != null) {
                recording.stop();
            }
        }
    }

    @Test
    public void uploadsGoOverWifiOnlyUnlessTheServerAllowsMobileData() throws Exception {
        RecordingUploader uploader = ServiceLocator.getUploadApiHandlerInstance();
        ConnectivityManager connectivity = (ConnectivityManager) AppContextHolder.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        JSONObject options = new JSONObject().put("storeGroup", "default").put("mobileFramerate", 2)
                .put("mobileBitrate", 500000).put("mobileTargetHeight", 720).put("maxRecordDuration", 120000)
                .put("recordNetwork", false);

        // With mobileData false, a mobile network blocks uploads and Wi-Fi does not.
        SdkPrefs.putObject(CheckResponse.SdkOptions.parser.fromJson(options.put("mobileData", false)), "SDK_OPTIONS");
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        assertTrue(uploader.isUploadBlocked(false));
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        assertFalse(uploader.isUploadBlocked(false));

        // put changes the same options object, so only mobileData differs; now a mobile network no
        // longer blocks.
        SdkPrefs.putObject(CheckResponse.SdkOptions.parser.fromJson(options.put("mobileData", true)), "SDK_OPTIONS");
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        assertFalse(uploader.isUploadBlocked(false));
    }

    private static File sessionDir(SessionInstance session) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "sessions/" + session.sessionName);
    }

    /** The writer got the record's video as the encoder made it: an MP4 file. */
    private static void assertMp4(byte[] video) {
        // An MP4 file starts with a box whose type, bytes 4 to 7, is "ftyp"; the video must be at
        // least 8 bytes long.
        assertEquals("ftyp", new String(video, 4, 4, StandardCharsets.US_ASCII));
    }

    private static NetworkInfo network(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
