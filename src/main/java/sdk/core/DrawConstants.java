/*
 * Each pixel size is converted from dp once, through DensityUtils, when the class loads, and does
 * not change after that.
 */
package sdk.core;

import sdk.storage.DensityUtils;

/**
 * Sizes of the wireframe drawing, in pixels.
 */
public final class DrawConstants {
    public static final DrawConstants instance = new DrawConstants();
    public static final float strokeWidth = DensityUtils.dpToPx(1f);
    public static final float iconSize = DensityUtils.dpToPx(24f);
    public static final float cornerRadius = DensityUtils.dpToPx(4f);

    private DrawConstants() {
    }
}
