// Stand-in for Skia's paint modes (see Paint.java here).
package org.jetbrains.skia;

public enum PaintMode {
    /**
     * There is no STROKE_AND_FILL.
     */
    FILL,
    STROKE
}
