@file:JvmName("ComposeValueClasses")

package app.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Java names for the Compose value-class members that CommonUtils and CardContent call; their JVM
// names (set-impl, box-impl, constructor-impl, hashCode-impl, shadow-...) cannot be written in Java
// source.

fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// Returned as Any so that the value stays boxed (a SkippableUpdater? would be passed as its Composer).
fun <T> skippableUpdater(composer: Composer): Any = SkippableUpdater<T>(composer)

/**
 * The nullable return type forces a boxed Dp, so Java gets an object instead of the raw float.
 */
fun boxDp(value: Float): Dp? = Dp(value)

/**
 * The Long from Java is reinterpreted bit for bit as the ULong that Color packs, so the hash
 * matches Compose's own.
 */
fun colorHashCode(color: Long): Int = Color(color.toULong()).hashCode()

// The frame of app.ui.components.CardContent: shaded and clipped to its shape and filled, then
// outlined in its border shape when the border has a width.
fun cardFrame(modifier: Modifier, shape: Shape, elevation: Float, fill: Long, borderWidth: Float, borderShape: Shape, border: Long): Modifier =
    modifier.shadow(elevation.dp, shape).clip(shape).drawBehind {
        drawRect(Color(fill.toULong()))
        // The stroke width is given in dp and turned into pixels at draw time with the current
        // density.
        if (borderWidth > 0f) drawOutline(borderShape.createOutline(size, layoutDirection, this), Color(border.toULong()), style = Stroke(borderWidth.dp.toPx()))
    }
