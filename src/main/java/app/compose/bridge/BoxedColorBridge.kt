@file:JvmName("BoxedColorBridge")

package app.compose.bridge

import androidx.compose.ui.graphics.Color

/*
 * Java-callable forms for the Layer B view models.
 */

/** The boxed Color of a packed colour value, as Kotlin stores a Color in a state flow or a Pair. */
@JvmName("boxColor") fun boxColor(value: Long): Color? = Color(value.toULong())

