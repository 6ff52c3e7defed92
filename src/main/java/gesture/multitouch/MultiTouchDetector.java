/*
 * Turns a stream of Android MotionEvents into tap, drag, pointer-down and pointer-up
 * notifications, each carrying pointer positions shifted into raw screen coordinates.
 * processMotionEvent is the entry point. ACTION_DOWN resets the shared per-gesture state: the
 * offset, the start and previous point maps, the accumulated travel and the tap flag. Later events
 * read and update that state, and ACTION_UP or ACTION_CANCEL decide between a tap and a final
 * drag. Subclasses receive results through the four abstract hooks, and collectPointers builds
 * every reported pointer list except the tap one.
 */
package gesture.multitouch;

import android.content.res.Resources;
import android.view.MotionEvent;

import app.telemetry.model.MultitouchEvent;
import app.telemetry.model.PointerTouch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.storage.DensityUtils;

public abstract class MultiTouchDetector {

    /**
     * Both thresholds are in pixels and scale with the screen diagonal; on a 1080x1920 screen the
     * diagonal is about 2202.9, giving a slop of about 66.1 and a drag step of about 154.2.
     */
    public static final float tapSlop;
    public static final float dragThreshold;

    /**
     * Raw-minus-local offset of the first pointer, fixed at ACTION_DOWN and added to every pointer
     * reported for the rest of the gesture.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Path length summed over every pointer since ACTION_DOWN or the last drag report; two
     * pointers each moving 5 pixels add 10.
     */
    public float travelDistance;
    /**
     * Set true at ACTION_DOWN and only turned false within a gesture, once travelDistance first
     * reaches tapSlop.
     */
    public boolean isTap;
    /**
     * Keyed by pointer id: startPoints keeps where each pointer first touched and previousPoints
     * its last position seen in ACTION_MOVE. Both are null until the first ACTION_DOWN, and
     * ACTION_POINTER_DOWN, ACTION_MOVE and ACTION_UP/CANCEL do nothing while they are.
     */
    public Map<Integer, FloatPoint> startPoints;
    public Map<Integer, FloatPoint> previousPoints;

    static {
        // A cached dimension of -1 means nothing is cached, so the system display metrics are read
        // instead.
        float screenWidth = DensityUtils.widthCache;
        if (screenWidth == -1) {
            screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        float screenHeight = DensityUtils.heightCache;
        if (screenHeight == -1) {
            screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        }

        // Tap slop is 3% of the screen diagonal.
        tapSlop = (float) Math.hypot(screenWidth, screenHeight) * 0.03f;

        screenWidth = DensityUtils.widthCache;
        if (screenWidth == -1) {
            screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        screenHeight = DensityUtils.heightCache;
        if (screenHeight == -1) {
            screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        }
        // A drag is reported each time the pointers travel 7% of the screen diagonal.
        dragThreshold = (float) Math.hypot(screenWidth, screenHeight) * 0.07f;
    }

    public final void processMotionEvent(MotionEvent event) {
        // Masking drops the pointer index bits that ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // carry, so the switch sees only the kind of action.
        int actionCode = event.getAction() & MotionEvent.ACTION_MASK;
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN: {
                int pointerId = event.getPointerId(0);
                float x = event.getX(0);
                float y = event.getY(0);
                /*
                Offset between the view-relative position and the raw screen position;
                it is added to every reported pointer position.
                 */
                offsetX = event.getRawX() - x;
                offsetY = event.getRawY() - y;
                // Fresh maps per gesture drop ids left from the previous one, since neither
                // pointer-up nor gesture end removes entries.
                startPoints = new HashMap<>();
                previousPoints = new HashMap<>();
                startPoints.put(pointerId, new FloatPoint(x, y));
                previousPoints.put(pointerId, new FloatPoint(x, y));
                travelDistance = 0;
                isTap = true;
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN:
                if (startPoints != null && previousPoints != null) {
                    // The action index is the pointer that just went down.
                    int index = event.getActionIndex();
                    int newPointerId = event.getPointerId(index);
                    float newX = event.getX(index);
                    float newY = event.getY(index);
                    FloatPoint point = new FloatPoint(newX, newY);
                    // The same FloatPoint goes into both maps, but ACTION_MOVE replaces the
                    // previousPoints entry instead of changing the object, so the start position
                    // stays put.
                    startPoints.put(newPointerId, point);
                    previousPoints.put(newPointerId, point);
                    List<PointerTouch> pointers = collectPointers(event);
                    onPointerDown(new MultitouchEvent(pointers));
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // The lifting pointer is still part of this event, so it appears in the reported
                // list, and its map entries are kept.
                List<PointerTouch> pointers = collectPointers(event);
                onPointerUp(new MultitouchEvent(pointers));
                break;
            }
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    // When no ACTION_DOWN has been seen, the return below ignores the whole event.
                    if (startPoints != null && previousPoints != null) {
                        int newPointerId = event.getPointerId(i);
                        float x = event.getX(i);
                        float y = event.getY(i);
                        FloatPoint point = new FloatPoint(x, y);
                        FloatPoint previousPoint = previousPoints.get(newPointerId);
                        // A pointer with no previous entry adds no distance on its first move but
                        // is recorded below, so its next move is measured.
                        if (previousPoint != null) {
                            travelDistance += (float) Math.hypot(
                                    Math.abs(point.pointX - previousPoint.pointX),
                                    Math.abs(point.pointY - previousPoint.pointY)
                            );
                        }
                        /*
                        If the travel distance since the pointer started to move
                        reaches the slop, it's no longer a tap.
                         */
                        if (isTap && travelDistance >= tapSlop) {
                            isTap = false;
                        }
                        // Checked per pointer, so a drag can fire partway through the loop; the
                        // total restarts at zero, and a steady 400-pixel path with a 154-pixel
                        // step gives two reports with about 90 pixels counted toward the next.
                        // Because the drag step exceeds the slop, the gesture has stopped being a
                        // tap by its first report.
                        if (travelDistance >= dragThreshold) {
                            travelDistance = 0f;
                            List<PointerTouch> pointers = collectPointers(event);
                            onDrag(new MultitouchEvent(pointers));
                        }
                        // Stored after the checks so the next move is measured from this position.
                        previousPoints.put(newPointerId, point);
                    } else {
                        return;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // An UP with no prior DOWN finds startPoints null and reports nothing; the maps
                // are not cleared here, and the next ACTION_DOWN replaces them.
                Map<Integer, FloatPoint> origins = startPoints;
                if (origins != null) {
                    // A tap reports where each pointer first touched, including pointers added
                    // later, not where they lifted; otherwise the final positions go out as one
                    // last drag.
                    if (isTap) {
                        List<PointerTouch> pointers = new ArrayList<>();
                        for (Map.Entry<Integer, FloatPoint> entry : origins.entrySet()) {
                            int pointerId = entry.getKey();
                            FloatPoint pt = entry.getValue();
                            if (pt != null) {
                                // The int cast truncates toward zero: a local x of 10.7 with an
                                // offset of 20.5 is reported as 31.
                                int pointX = (int) (pt.pointX + offsetX);
                                int pointY = (int) (pt.pointY + offsetY);
                                pointers.add(new PointerTouch(pointX, pointY, pointerId));
                            }
                        }
                        onTap(new MultitouchEvent(pointers));
                    } else {
                        List<PointerTouch> pointers = collectPointers(event);
                        onDrag(new MultitouchEvent(pointers));
                    }
                }
                break;
            }
        }
    }

    /**
     * Lists every pointer in the event in index order, each shifted by the ACTION_DOWN offset,
     * truncated to int and tagged with its pointer id.
     */
    public final List<PointerTouch> collectPointers(MotionEvent event) {
        List<PointerTouch> list = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            int pointerId = event.getPointerId(i);
            list.add(
                    new PointerTouch(
                            (int) (event.getX(i) + offsetX),
                            (int) (event.getY(i) + offsetY),
                            pointerId
                    )
            );
        }
        return list;
    }

    /**
     * Hooks called synchronously from processMotionEvent; onDrag can fire both during ACTION_MOVE
     * and at the end of a gesture.
     */
    public abstract void onTap(MultitouchEvent multitouch);
    public abstract void onDrag(MultitouchEvent multitouch);
    public abstract void onPointerDown(MultitouchEvent multitouch);
    public abstract void onPointerUp(MultitouchEvent multitouch);

    public static final class FloatPoint {

        public float pointX;
        public float pointY;

        public FloatPoint(float pointX, float pointY) {
            this.pointX = pointX;
            this.pointY = pointY;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof FloatPoint) {
                    FloatPoint that = (FloatPoint) o;
                    // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0,
                    // which matches the floatToIntBits-based hashCode below.
                    if (Float.compare(this.pointX, that.pointX) == 0
                            && Float.compare(this.pointY, that.pointY) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(this.pointX);
            result = result * 31 + Float.floatToIntBits(this.pointY);
            return result;
        }

        @Override
        public String toString() {
            return "FloatPoint(x=" + this.pointX + ", y=" + this.pointY + ")";
        }
    }
}
