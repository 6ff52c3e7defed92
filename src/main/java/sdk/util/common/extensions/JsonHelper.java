package sdk.util.common.extensions;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.HashMap;
import java.util.Map;

/**
 * Bitmap and rect helpers of the frame renderers.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    /**
     * The most frequent colour among columns x rows points spread over the area (the whole bitmap
     * when null), or null for an empty area. Mask bits 1, 2 and 4 select the defaults (whole
     * bitmap, 5 columns, 5 rows).
     */
    public static Integer getDominantColor(Bitmap bitmap, Rect area, int columns, int rows, int defaultsMask) {
        // A set mask bit overrides the argument, so a caller relying on the defaults can pass
        // anything in that place.
        if ((defaultsMask & 1) != 0) {
            area = null;
        }
        if ((defaultsMask & 2) != 0) {
            columns = 5;
        }
        if ((defaultsMask & 4) != 0) {
            rows = 5;
        }
        Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // intersect clips bounds to the area in place. An area wholly outside the bitmap gives
        // null.
        if (area != null && !bounds.intersect(area)) {
            return null;
        }
        // This also catches a zero-sized bitmap before getPixel is called.
        if (bounds.isEmpty()) {
            return null;
        }
        Map<Integer, Integer> counts = new HashMap<>();
        Integer best = null;
        int bestCount = 0;
        for (int column = 0; column < columns; column++) {
            for (int row = 0; row < rows; row++) {
                // Samples the centre of each cell, so x stays inside bounds. Width 100 with 5
                // columns gives x = left + 10, 30, 50, 70, 90.
                int x = bounds.left + (int) ((column + 0.5f) * bounds.width() / columns);
                int y = bounds.top + (int) ((row + 0.5f) * bounds.height() / rows);
                int color = bitmap.getPixel(x, y);
                int count = counts.merge(color, 1, Integer::sum);
                // The comparison is strict, so on a tie the colour that reached the count first
                // wins. Zero columns or rows take no samples and give null.
                if (count > bestCount) {
                    bestCount = count;
                    best = color;
                }
            }
        }
        return best;
    }

    /**
     * The part of rect inside clip (all of rect when clip is null), or null when they don't meet.
     */
    public static Rect intersect(Rect rect, Rect clip) {
        // Works on a copy, so neither argument changes.
        Rect result = new Rect(rect);
        if (clip == null) {
            return result;
        }
        return result.intersect(clip) ? result : null;
    }

    public static void insetRect(Rect rect, int left, int top, int right, int bottom) {
        // Insets are added at left and top and subtracted at right and bottom, so positive values
        // shrink the rect on all sides.
        rect.set(rect.left + left, rect.top + top, rect.right - right, rect.bottom - bottom);
    }

    public static RectF toRectF(Rect rect) {
        return new RectF(rect);
    }
}
