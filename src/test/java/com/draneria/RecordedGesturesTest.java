/*
 * Runs one recorded visit end to end with a recording key set. The app goes from splash to home to
 * a restaurant while the test sends raw two-finger and tap events to the decor view, focuses the
 * search field, fakes a keyboard by shrinking the display, turns the device and drops the network.
 * It then throws on the main thread and hands the exception to the default handler. Afterwards it
 * reads the closed session's folder from disk. records merges every numbered record's event lists
 * into one object, and each kind of event is checked there, while the crash is looked for among
 * the analytics batch files.
 */
package com.draneria;

import static com.draneria.AppLaunchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.restaurent_module.ResturantActivity;
import com.draneria.module.splash_module.SplashActivity;
import com.mayasmexicanrestaurant.R;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.service.registry.ServiceLocator;
import gesture.multitouch.window.WindowMultiTouchCallback;
import server.OrderingServer;
import server.OrderingServerTest;

/**
 * A recorded visit with touches, a two-finger gesture, the keyboard, a turn of the device, a lost
 * network and a crash on the main thread. Its own sandbox, so that the SDK starts with this app.
 */
@Config(instrumentedPackages = "sessionrecording.gestures")
@RunWith(RobolectricTestRunner.class)
public class RecordedGesturesTest {

    /**
     * The runtime's default handler from before the app replaces it; it is put back after the
     * class so later tests get the original.
     */
    private static Thread.UncaughtExceptionHandler runtimeHandler;

    @BeforeClass
    public static void keyInTheSettings() {
        // Set before the app starts in this sandbox, so the SDK records this visit; cleared after
        // the class so later tests run without recording.
        System.setProperty("app.recording.key", "test-key");
        runtimeHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @AfterClass
    public static void noKeyForLaterTests() {
        System.clearProperty("app.recording.key");
        Thread.setDefaultUncaughtExceptionHandler(runtimeHandler);
    }

    @Test
    public void gesturesKeyboardTurnAndNetworkLossAreRecordedAndACrashClosesTheSession() throws Exception {
        OrderingServer server = OrderingServerTest.startAtBaseUrl();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Registers storage counts for the files directory, so free-space queries against it
            // return these values.
            ShadowStatFs.registerStats(context.getFilesDir(), 262144, 262144, 262144);
            SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // An accelerometer must exist so the sensor event sent later has a sensor to come
            // from.
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
            idle();
            splash.get().findViewById(R.id.nextbtn).performClick();
            Intent toHome = shadowOf(splash.get()).getNextStartedActivity();
            // Pausing the splash before building home, then stopping and destroying it afterwards,
            // follows the order of a real activity switch, so the lifecycle callbacks arrive in
            // that order.
            splash.pause();
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
            idle();
            splash.stop().destroy();

            RecyclerView locations = home.get().findViewById(R.id.restrurentrecycle);
            waitFor(() -> locations.getAdapter() != null && locations.getAdapter().getItemCount() == 3);
            // the SDK wraps the window's callback within 100 ms of the screen's start
            waitFor(() -> home.get().getWindow().getCallback() instanceof WindowMultiTouchCallback);
            View decor = home.get().getWindow().getDecorView();

            // two fingers down on the list, moved 60 px down together, lifted one after the other
            touch(decor, MotionEvent.ACTION_DOWN, 60, 120);
            // The pointer index 1 in the action's pointer-index bits marks the second finger as
            // the one going down; the event carries both pointers.
            touch(decor, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 120, 200, 120);
            touch(decor, MotionEvent.ACTION_MOVE, 60, 180, 200, 180);
            // ACTION_POINTER_UP with index 1 lifts the second finger while both are still
            // reported; the final ACTION_UP carries only the first.
            touch(decor, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 180, 200, 180);
            touch(decor, MotionEvent.ACTION_UP, 60, 180);
            idle();
            // a tap on the second restaurant's row opens that restaurant
            View row = locations.getChildAt(1);
            int[] rowAt = new int[2];
            row.getLocationOnScreen(rowAt);
            // The tap lands 20 px in from the row's left edge at half its height, in screen
            // coordinates; a row at (0,150) with height 100 is tapped at (20,200).
            int tapX = rowAt[0] + 20;
            int tapY = rowAt[1] + row.getHeight() / 2;
            touch(decor, MotionEvent.ACTION_DOWN, tapX, tapY);
            touch(decor, MotionEvent.ACTION_UP, tapX, tapY);
            idle();
            // A down and an up at one point make a click on the row, which starts
            // ResturantActivity.
            Intent toRestaurant = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(ResturantActivity.class.getName(), toRestaurant.getComponent().getClassName());
            home.pause();
            ActivityController<ResturantActivity> restaurant = Robolectric.buildActivity(ResturantActivity.class, toRestaurant).setup();
            idle();
            home.stop();

            // the search field takes the focus and the keyboard covers the lower 200 px
            restaurant.get().findViewById(R.id.searchicon).performClick();
            restaurant.get().findViewById(R.id.searchItems).requestFocus();
            idle();
            // (here the window's visible frame is the display's: it loses the keyboard's height)
            View restaurantDecor = restaurant.get().getWindow().getDecorView();
            ShadowDisplay display = Shadow.extract(ShadowDisplay.getDefaultDisplay());
            // The display is 470 px high; dropping it to 270 and dispatching a global layout makes
            // the visible frame 200 px shorter, which is reported as the keyboard showing.
            // Restoring 470 reports it hidden.
            display.setHeight(270);
            restaurantDecor.getViewTreeObserver().dispatchOnGlobalLayout();
            display.setHeight(470);
            restaurantDecor.getViewTreeObserver().dispatchOnGlobalLayout();
            // the device is turned to landscape
            RuntimeEnvironment.setQualifiers("+land");
            ShadowSensorManager sensorShadow = Shadow.extract(sensors);
            // Gravity along the x axis, with y and z at zero, is the reading of a device lying on
            // its side.
            sensorShadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{9.8f, 0f, 0f}).build());
            // the network goes away
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The network is read before the active info is cleared, so onLost receives the
            // network that went away.
            android.net.Network network = connectivity.getActiveNetwork();
            shadowOf(connectivity).setActiveNetworkInfo(null);
            // Each registered callback is told the network is lost, which yields the offline
            // connection event checked below.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onLost(network);
            }
            // an exception on the main thread ends the visit; the runtime hands it to the default handler
            String session = ServiceLocator.INSTANCE.getSessionHandler().getSessionName();
            new Handler(Looper.getMainLooper()).post(() -> {
                throw new IllegalStateException("menu failed");
            });
            try {
                idle();
            } catch (IllegalStateException e) {
                // Robolectric's idle rethrows the runnable's exception into the test thread, so
                // the catch hands it to the default handler by hand, naming the main looper's
                // thread as the one that failed.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), e);
            }
            // The crash closes the session: it is no longer current but stays in the sessions map
            // under its name.
            assertNull(ServiceLocator.INSTANCE.getSessionHandler().currentSession);
            assertTrue(ServiceLocator.INSTANCE.getSessionHandler().sessions.containsKey(session));

            File folder = new File(context.getFilesDir(), "sessions/" + session);
            JSONObject record = records(folder);
            // the two-finger gesture: second finger down, the move (reported twice: 60 px of each
            // finger passes the drag step), second finger up, the last finger's release
            JSONArray touches = record.getJSONArray("multitouches");
            assertEquals("[[60,120,200,120],[60,180,200,180],[60,180,200,180],[60,180,200,180],[60,180],"
                    + "[" + tapX + "," + tapY + "]]", points(touches));
            // The last selector of type "click" is kept, which is the tap on the row.
            JSONObject click = null;
            JSONArray selectors = record.getJSONArray("selectors");
            for (int i = 0; i < selectors.length(); i++) {
                if (selectors.getJSONObject(i).getString("type").equals("click")) {
                    click = selectors.getJSONObject(i);
                }
            }
            // The click's activity, view class, on-screen position and size must match the tapped
            // row as the test measured it.
            assertEquals("HomeActivity " + row.getClass().getSimpleName() + " " + rowAt[0] + "," + rowAt[1] + " " + row.getWidth() + "x" + row.getHeight(),
                    click.getString("vc_class_name") + " " + click.getString("instance_class_name") + " "
                            + click.getJSONObject("view_frame").getInt("x") + "," + click.getJSONObject("view_frame").getInt("y") + " "
                            + click.getJSONObject("view_frame").getInt("w") + "x" + click.getJSONObject("view_frame").getInt("h"));
            // A substring of the serialized array, so it depends on the key order the writer used.
            assertTrue(selectors.toString().contains("\"selector_name\":\"searchItems\",\"vc_class_name\":\"ResturantActivity\",\"instance_class_name\":\"AppCompatEditText\",\"type\":\"focus_start\""));
            JSONArray keyboard = record.getJSONArray("keyboard_events");
            // The frame's y is the shrunken display height and h is the 200 px difference; the
            // second event is the hide.
            assertEquals("show {\"x\":0,\"y\":270,\"w\":320,\"h\":200} hide", keyboard.getJSONObject(0).getString("type") + " "
                    + keyboard.getJSONObject(0).getJSONObject("frame") + " " + keyboard.getJSONObject(1).getString("type"));
            JSONArray orientations = record.getJSONArray("orientation_events");
            // Only the last orientation and connection events are checked, the ones the turn and
            // the loss produced.
            assertEquals(1, orientations.getJSONObject(orientations.length() - 1).getInt("orientation"));
            JSONArray connections = record.getJSONArray("connection_events");
            assertEquals("offline", connections.getJSONObject(connections.length() - 1).getString("connection"));
            // the crash: an error event with the stack trace, kept with the session's analytics
            // (a folder of batches per record)
            List<File> batches = new ArrayList<>();
            // Files.walk recurses, so batches at any depth under analytics are found;
            // try-with-resources closes the stream.
            try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(new File(folder, "analytics").toPath())) {
                paths.filter(Files::isRegularFile).forEach(path -> batches.add(path.toFile()));
            }
            boolean crash = false;
            for (File batch : batches) {
                JSONArray events = new JSONArray(read(batch));
                for (int i = 0; i < events.length(); i++) {
                    JSONObject event = events.getJSONObject(i);
                    // The flag is combined with OR across all events, so any one matching error
                    // event sets it.
                    crash |= event.getString("type").equals("error") && event.getString("pageUrl").equals("ResturantActivity")
                            && event.getString("value").startsWith("java.lang.IllegalStateException: menu failed");
                }
            }
            assertTrue(crash);
        } finally {
            server.stop();
        }
    }

    /** The session's records as one: each list of events joined in record order. */
    private static JSONObject records(File session) throws Exception {
        // Reads session/0, session/1 and so on until the first missing index, so a gap ends the
        // reading; append creates each array on its first call. A record lacking one of the five
        // lists makes getJSONArray throw.
        JSONObject all = new JSONObject();
        for (int i = 0; new File(session, "session/" + i + "/session.txt").exists(); i++) {
            JSONObject record = new JSONObject(read(new File(session, "session/" + i + "/session.txt")));
            for (String list : new String[]{"multitouches", "selectors", "keyboard_events", "orientation_events", "connection_events"}) {
                JSONArray events = record.getJSONArray(list);
                for (int j = 0; j < events.length(); j++) {
                    all.append(list, events.get(j));
                }
            }
        }
        return all;
    }

    private static String read(File file) throws java.io.IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /**
     * Renders each event's touches as a flat list of x and y values; two events with one and two
     * touches give "[[60,180],[60,120,200,120]]".
     */
    private static String points(JSONArray multitouches) throws org.json.JSONException {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < multitouches.length(); i++) {
            JSONArray touches = multitouches.getJSONObject(i).getJSONArray("touches");
            out.append(i > 0 ? ",[" : "[");
            for (int j = 0; j < touches.length(); j++) {
                out.append(j > 0 ? "," : "").append(touches.getJSONObject(j).getInt("x")).append(',').append(touches.getJSONObject(j).getInt("y"));
            }
            out.append(']');
        }
        return out.append(']').toString();
    }

    private static void touch(View window, int action, int... xy) {
        // xy holds x,y pairs, so an odd trailing value is ignored; pointer ids run 0, 1, ... in
        // argument order.
        int pointers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta or button state, precision 1 on both
        // axes and zero device, edge flags, source and flags.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
