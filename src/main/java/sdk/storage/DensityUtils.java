/*
 * Converts density-independent pixels to pixels using the system display metrics.
 */
package sdk.storage;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DensityUtils {
    public static float widthCache = -1.0F;
    public static float heightCache = -1.0F;

    /**
     * Example: at density 2.0, 8 dp gives 16 px.
     */
    public static final float dpToPx(float dp) {
        Resources system = Resources.getSystem();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, system.getDisplayMetrics());
    }
}
