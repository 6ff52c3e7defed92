/*
 * Drives one app visit through Robolectric against a local ordering server and then checks what
 * the recording SDK wrote to the files directory. Splash, home, a restaurant screen with its
 * search field open, and a return to home are each built, paused and stopped in the order Android
 * would use. In the middle, the test makes the video capture manager start two new recordings and
 * checks that only one capture stays active. After the last screen stops, it reads each numbered
 * session record, the frames of the first video batch and its MP4, and checks the screen order,
 * the fragment, the masked search field and the frame count.
 */
package com.draneria;

import static com.draneria.AppLaunchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.restaurent_module.ResturantActivity;
import com.draneria.module.splash_module.SplashActivity;
import com.mayasmexicanrestaurant.R;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.activity.tracking.VideoCaptureManager;
import app.screen.mask.ViewUtils;
import app.service.registry.ServiceLocator;
import server.OrderingServer;
import server.OrderingServerTest;

/**
 * A visit recorded by the SDK that the Application sets up with a key: splash, home, a restaurant
 * (its search field open) and back, then leaving the app. Its own sandbox, so that the SDK starts with this app.
 */
@Config(instrumentedPackages = "sessionrecording")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SessionRecordingTest {

    /**
     * Runs before any activity is built, so the Application sees the key when it starts the
     * recorder for this class.
     */
    @BeforeClass
    public static void keyInTheSettings() {
        System.setProperty("app.recording.key", "test-key");
    }

    /**
     * Cleared so that later test classes in the same JVM start without a recording key.
     */
    @AfterClass
    public static void noKeyForLaterTests() {
        System.clearProperty("app.recording.key");
    }

    @Test
    public void aVisitLeavesAClosedSessionWhoseRecordsListTheScreensInOrder() throws Exception {
        // Started before the try so that the finally block can always stop it.
        OrderingServer server = OrderingServerTest.startAtBaseUrl();
        try {
            // a device with 1 GB free, so that the recorder has room to write
            ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 262144, 262144, 262144);
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
            idle();
            splash.get().findViewById(R.id.nextbtn).performClick();
            Intent toHome = shadowOf(splash.get()).getNextStartedActivity();
            // Splash is paused before home is set up and stopped only afterwards, so the records
            // list HomeActivity start before SplashActivity stop.
            splash.pause();
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
            idle();
            splash.stop().destroy();

            RecyclerView locations = home.get().findViewById(R.id.restrurentrecycle);
            // Three locations must be bound before a child can be clicked.
            waitFor(() -> locations.getAdapter() != null && locations.getAdapter().getItemCount() == 3);
            // A RecyclerView creates its child views only when laid out, so it is measured and
            // laid out by hand at 1080×1920 before getChildAt(0).
            locations.measure(1080, 1920);
            locations.layout(0, 0, 1080, 1920);
            locations.getChildAt(0).performClick();
            Intent toRestaurant = shadowOf(home.get()).getNextStartedActivity();
            home.pause();
            ActivityController<ResturantActivity> restaurant = Robolectric.buildActivity(ResturantActivity.class, toRestaurant).setup();
            idle();
            home.stop();
            restaurant.get().findViewById(R.id.searchicon).performClick();
            idle();
            View search = restaurant.get().findViewById(R.id.searchItems);
            assertTrue(search.isShown());
            // The search field's rectangle and the window width are taken while it is shown, so
            // that they can be mapped onto the saved frames later.
            Rect searchOnScreen = ViewUtils.getViewRect(search);
            int windowWidth = restaurant.get().getWindow().getDecorView().getWidth();
            Thread.sleep(1500); // frames of the restaurant screen, its search field open
            idle();
            // a new recording for the screen that the batch records, once that batch is over a second
            // old, closes it rather than running a second capture task over its frames
            VideoCaptureManager capture = ServiceLocator.getVideoCaptureHandlerInstance();
            for (boolean forced : new boolean[]{true, false}) {
                // The completed count is read before each call, so the wait ends only once the
                // task from this call has finished.
                long done = capture.batchExecutor.getCompletedTaskCount();
                capture.startNewRecording(forced);
                waitFor(() -> capture.batchExecutor.getCompletedTaskCount() > done);
                // Each pass waits more than a second, so the batch is older than one second when
                // the next recording starts.
                Thread.sleep(1100);
            }
            assertEquals(1, capture.activeCaptureCount.get());

            // Android's order for going back: the restaurant pauses, home restarts and resumes,
            // then the restaurant stops. This gives HomeActivity start before ResturantActivity
            // stop.
            restaurant.pause();
            home.restart().resume();
            idle();
            restaurant.stop().destroy();
            home.pause().stop();

            // the session closes 1 s after the last screen stopped, once its last record is written
            waitFor(() -> ServiceLocator.INSTANCE.getSessionHandler().sessions.values().stream().anyMatch(s -> s.closed.get()));
            // Takes the first key and assumes the visit left a single session.
            String session = ServiceLocator.INSTANCE.getSessionHandler().sessions.keySet().iterator().next();

            List<String> screens = new ArrayList<>();
            boolean fragmentSeen = false;
            File records = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sessions/" + session + "/session");
            // Records are numbered from 0, and the loop stops at the first number that has no
            // session.txt.
            for (int record = 0; new File(records, record + "/session.txt").exists(); record++) {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(records, record + "/session.txt").toPath())));
                assertTrue(json.has("session_start") && json.has("session_duration"));
                JSONArray views = json.getJSONArray("active_views");
                for (int i = 0; i < views.length(); i++) {
                    JSONObject view = views.getJSONObject(i);
                    // Only activity entries go into the ordered list; any other entry only sets
                    // the flag when it is HomeFragment.
                    if (view.getString("type").equals("activity")) {
                        screens.add(view.getString("name") + " " + view.getString("state"));
                    } else {
                        fragmentSeen |= view.getString("name").equals("HomeFragment");
                    }
                }
            }
            assertEquals(List.of("SplashActivity start", "HomeActivity start", "SplashActivity stop",
                    "ResturantActivity start", "HomeActivity stop", "HomeActivity start", "ResturantActivity stop",
                    "HomeActivity stop"), screens);
            assertTrue(fragmentSeen);
            // After the session closes, the handler no longer holds a current session.
            assertNull(ServiceLocator.INSTANCE.getSessionHandler().currentSession);

            // the record's frames show the search field painted over; its video holds every frame listed
            File images = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sessions/" + session + "/video_images/0");
            waitFor(() -> new File(images, "config_duration.txt").exists());
            String config = new String(Files.readAllBytes(new File(images, "config.txt").toPath()));
            // Counts the occurrences of "fileName": a config naming three frames splits into four
            // pieces, giving 3.
            int listed = config.split("fileName").length - 1;
            boolean searchMasked = false;
            for (int frame = 0; frame < listed; frame++) {
                byte[] jpeg = Files.readAllBytes(new File(images, frame + ".jpg").toPath());
                Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                // Frames can be smaller than the window: a 540-pixel-wide frame of a 1080-wide
                // window gives 0.5, so a centre at (540, 300) is sampled at (270, 150).
                float scale = bitmap.getWidth() / (float) windowWidth;
                int pixel = bitmap.getPixel((int) (searchOnScreen.centerX() * scale), (int) (searchOnScreen.centerY() * scale));
                // A pixel whose red, green and blue are each below 24 counts as painted over; one
                // such frame is enough.
                searchMasked |= Color.red(pixel) < 24 && Color.green(pixel) < 24 && Color.blue(pixel) < 24;
            }
            assertTrue(searchMasked);
            MP4Demuxer video = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(new File(images, "session_record.mp4")));
            // The first video track must hold exactly as many frames as the config lists.
            assertEquals(listed, video.getVideoTracks().get(0).getMeta().getTotalFrames());
        } finally {
            server.stop();
        }
    }

    /**
     * Runs every task already queued on the paused main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
