// Stand-in for org.jetbrains.skia.Paint, the paint of Skia, the renderer under Compose for the
// desktop (skiko). Its native library is not served for Arm, and a layout node of the Compose ui
// makes a paint when it is created, so this one only keeps the settings that it is given: nothing
// here draws.
package org.jetbrains.skia;

/**
 * Keeps settings only and has no native object behind it.
 */
public class Paint {
    private int color;
    private float strokeWidth;
    private PaintMode mode = PaintMode.FILL;

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setMode(PaintMode mode) {
        this.mode = mode;
    }
}
