@file:JvmName("ComposeValueClasses")

package app.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Java names for the Compose value-class members that CommonUtils calls; their JVM names
// (set-impl, box-impl, constructor-impl, hashCode-impl) cannot be written in Java source.

fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// Returned as Any so that the value stays boxed (a SkippableUpdater? would be passed as its Composer).
fun <T> skippableUpdater(composer: Composer): Any = SkippableUpdater<T>(composer)

fun boxDp(value: Float): Dp? = Dp(value)

fun colorHashCode(color: Long): Int = Color(color.toULong()).hashCode()
