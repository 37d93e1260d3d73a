@file:JvmName("JeBridge")

package app.compose.bridge

import androidx.compose.ui.graphics.Color

/*
 * Java-callable forms for the Layer B view models (JE).
 */

/** The boxed Color of a packed colour value, as Kotlin stores a Color in a state flow or a Pair. */
@JvmName("boxColor") fun boxColor(value: Long): Color? = Color(value.toULong())

/** A TextFieldValue holding [text] with the default (collapsed, zero) selection and no composition. */
@JvmName("textFieldValue") fun textFieldValue(text: String): androidx.compose.ui.text.input.TextFieldValue =
    androidx.compose.ui.text.input.TextFieldValue(text)
