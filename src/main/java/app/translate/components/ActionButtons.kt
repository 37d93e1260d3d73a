/*
 * Material TextButton wrapper. The button gets enabled and the modifier, and the Text label gets
 * the colour, weight and alignment. JvmName gives this file's class the name ActionButtons for
 * Java callers.
 */
@file:JvmName("ActionButtons")

package app.translate.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** A dialog's text button: the label in the given colour, the click handed to onClick. */
@Composable
@JvmName("ActionButton")
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    color: Color,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null
) {
    // When enabled is false, the TextButton takes no clicks and onClick is not called.
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text, color = color, fontWeight = fontWeight, textAlign = textAlign)
    }
}
