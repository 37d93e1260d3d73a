/*
 * Shows a message in the colour scheme's error colour. The 16 dp padding is added after whatever
 * modifier the caller passes.
 */
@file:JvmName("ErrorText")

package app.translate.ui7

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A message in the theme's error colour, e.g. that a page could not be loaded. */
@Composable
@JvmName("show")
fun show(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    style: TextStyle? = null
) {
    // A null style falls back to LocalTextStyle.current, so passing null gives the same look as
    // using the default style.
    Text(
        text = text,
        modifier = modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.error,
        textAlign = textAlign,
        style = style ?: LocalTextStyle.current
    )
}
