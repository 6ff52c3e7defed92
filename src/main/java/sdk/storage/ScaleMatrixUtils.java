package sdk.storage;

import android.graphics.Matrix;

/**
 * How ImageView's FIT_XY, FIT_START, FIT_CENTER and FIT_END scale types map a drawable.
 */
public final class ScaleMatrixUtils {
    public static final ScaleMatrixUtils INSTANCE = new ScaleMatrixUtils();
    /**
     * The order follows FIT_XY, FIT_START, FIT_CENTER and FIT_END. A lookup by position relies on
     * this order.
     */
    public static final Matrix.ScaleToFit[] scaleToFits = {
            Matrix.ScaleToFit.FILL, Matrix.ScaleToFit.START, Matrix.ScaleToFit.CENTER, Matrix.ScaleToFit.END};

    private ScaleMatrixUtils() {
    }
}
