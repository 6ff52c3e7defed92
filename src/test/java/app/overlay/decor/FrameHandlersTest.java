/*
 * Lays out a fixed view tree in a real activity, has each capture handler draw the window, and
 * probes pixels of the result at known views. Native graphics mode makes the drawing real, so
 * colors can be compared exactly. The tests expect views to be masked by class through the
 * input-class list and by a blacklisted-view tag, while the note field, passed as a weak
 * reference, is spared. Native and blank frames come out at half the window size and the outline
 * and highlight frames at full size, so pixel probes divide by 2 or 1.
 */
package app.overlay.decor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smartlook.sdk.smartlook.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.screen.mask.VideoSize;
import app.screen.mask.ViewUtils;
import sdk.storage.render.RenderSize;

/**
 * Each rendering mode's handler drawing an activity's window with a known layout: a red text, a password field, a
 * whitelisted note field, a card view tagged blacklisted and a progress bar on white.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameHandlersTest {
    private Activity activity;
    private FrameLayout root;
    private EditText password;
    private View card;
    private ProgressBar progress;
    private EditText note;
    /**
     * Instances of these classes are painted over as inputs, which is what turns the password
     * field black.
     */
    private final List<Class<Object>> inputClasses = new ArrayList<>();

    @Before
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void knownLayout() {
        // setup takes the activity through create, start and resume, so it has a window to
        // capture.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = new ContextThemeWrapper(activity, android.R.style.Theme_Material_Light);
        root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(context);
        text.setText("Menu");
        text.setTextColor(Color.RED);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30);
        add(text, 10, 10, 180, 40);
        password = new EditText(context);
        password.setText("secret");
        add(password, 10, 60, 80, 40);
        note = new EditText(context);
        add(note, 110, 60, 80, 40);
        card = new View(context);
        card.setBackgroundColor(Color.GREEN);
        // The tag marks the card to be painted over even though it is a plain view.
        card.setTag(R.id.smartlook_blacklisted_view, true);
        add(card, 10, 110, 80, 40);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        add(progress, 110, 110, 80, 80);
        activity.setContentView(root);
        // Idling the main looper runs the pending layout so that view rectangles are known before
        // any capture.
        shadowOf(Looper.getMainLooper()).idle();
        // Raw casts let the class objects go into a list typed Class<Object>, which is the type
        // the capture method takes.
        inputClasses.add((Class) EditText.class);
        inputClasses.add((Class) WebView.class);
    }

    private void add(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        root.addView(view, params);
    }

    /** The activity's window drawn by the handler (unless it didn't draw again), at half its size for a scaled handler. */
    private Bitmap capture(CaptureState handler, boolean... drawnAgain) {
        // The first view root's bounds give the window size. The render size is the whole window
        // and the video size is half of each side; for example, a 480×800 window gives 240×400.
        // Only the note is passed in the list of weak view references after the empty one.
        List<CaptureState.ViewRoot> roots = new NativeScreenshotHandler().getViewRoots(activity);
        Rect window = roots.get(0).bounds;
        return handler.capture(roots, new RenderSize(window.right, window.bottom), new VideoSize(window.right / 2, window.bottom / 2), drawnAgain,
                new ArrayList<WeakReference<View>>(), List.of(new WeakReference<View>(note)), inputClasses);
    }

    /**
     * Reads the pixel at the view's centre, dividing window coordinates by scale: 2 for half-size
     * frames, 1 for full-size ones.
     */
    private static int at(Bitmap frame, View view, int scale) {
        Rect rect = ViewUtils.getViewRect(view);
        return frame.getPixel(rect.centerX() / scale, rect.centerY() / scale);
    }

    /**
     * Searches for an exact color, with left and top inclusive and right and bottom exclusive; an
     * empty area gives false.
     */
    private static boolean anyPixel(Bitmap frame, Rect area, int color) {
        for (int x = area.left; x < area.right; x++) {
            for (int y = area.top; y < area.bottom; y++) {
                if (frame.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void nativeFrameShowsTheWindowAtVideoSizeWithInputsAndTaggedViewsPaintedOver() {
        Bitmap frame = capture(new NativeScreenshotHandler());
        assertEquals(activity.getWindow().getDecorView().getWidth() / 2, frame.getWidth());
        Rect text = ViewUtils.getViewRect(root.getChildAt(0));
        // The text rectangle is halved to find it in the half-size frame. Red anywhere there shows
        // the text was drawn, not masked.
        assertTrue(anyPixel(frame, new Rect(text.left / 2, text.top / 2, text.right / 2, text.bottom / 2), Color.RED));
        assertEquals(Color.BLACK, at(frame, password, 2));
        assertEquals(Color.BLACK, at(frame, card, 2));
        // The note is an EditText, yet it is spared because it is in the whitelist.
        assertNotEquals(Color.BLACK, at(frame, note, 2));
    }

    @Test
    public void nativeFrameOfAStillWindowShowsWhatItsLastFrameShowed() {
        NativeScreenshotHandler handler = new NativeScreenshotHandler();
        // The first capture, marked as drawn again, renders. The second, marked not drawn, must
        // return an identical image.
        Bitmap last = capture(handler, true);
        assertTrue(last.sameAs(capture(handler, false)));
    }

    @Test
    public void blankFrameIsWhiteAtVideoSize() {
        Bitmap frame = capture(new BlankBitmapSource());
        assertEquals(activity.getWindow().getDecorView().getHeight() / 2, frame.getHeight());
        assertEquals(Color.WHITE, at(frame, password, 2));
    }

    @Test
    public void blueprintOutlinesEachViewOnBlueAndIconBlueprintAddsTheirIcons() {
        Bitmap plain = capture(new ViewOutlineDecorator(false));
        // In this full-size frame the blueprint fill shows at the progress bar's centre, while the
        // text's left edge carries its outline instead.
        assertEquals(ViewOutlineDecorator.BLUEPRINT_COLOR, at(plain, progress, 1));
        Rect text = ViewUtils.getViewRect(root.getChildAt(0));
        assertNotEquals(ViewOutlineDecorator.BLUEPRINT_COLOR, plain.getPixel(text.left, text.centerY())); // its outline
        Bitmap icons = capture(new ViewOutlineDecorator(true));
        // With icons enabled, the progress bar's centre shows its icon rather than the fill.
        assertNotEquals(ViewOutlineDecorator.BLUEPRINT_COLOR, at(icons, progress, 1));
    }

    @Test
    public void wireframeBarsTheTextAndOutlinesProgressWithItsIcon() {
        Bitmap frame = capture(new HighlightRenderer());
        Rect text = ViewUtils.getViewRect(root.getChildAt(0));
        // Red inside the text rectangle shows the text drawn in its own color.
        assertTrue(anyPixel(frame, text, Color.RED));
        Rect bar = ViewUtils.getViewRect(progress);
        assertNotEquals(Color.WHITE, frame.getPixel(bar.left, bar.centerY())); // outline on white
        assertEquals(Color.BLACK, at(frame, progress, 1)); // its icon, tinted like the outline
    }
}
