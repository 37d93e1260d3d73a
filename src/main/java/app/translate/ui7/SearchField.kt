/*
 * Holds no state of its own: the caller owns text and gets each keystroke through onValueChange,
 * and the clear button only calls onClear, so the caller must empty text for the button to go
 * away.
 */
package app.translate.ui7

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The search box of the history and language lists: a single-line field with a search icon, the hint as its
 * placeholder and a clear button while it holds text.
 */
object SearchField {
    @JvmStatic
    @Composable
    fun render(
        text: String,
        readOnly: Boolean = false,
        color: Long = 0L,
        hint: String? = null,
        onValueChange: (String) -> Unit,
        onClear: () -> Unit
    ) {
        // A color of 0L keeps the field's theme text colour; any other value is read as a packed
        // Compose Color, and a null hint gives no placeholder at all.
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            readOnly = readOnly,
            singleLine = true,
            textStyle = androidx.compose.material3.LocalTextStyle.current.copy(
                color = if (color == 0L) Color.Unspecified else Color(color.toULong())
            ),
            placeholder = hint?.let { { Text(it) } },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = if (text.isNotEmpty()) {
                { IconButton(onClick = onClear) { Icon(Icons.Filled.Clear, contentDescription = "clear") } }
            } else {
                // No trailing slot while text is empty, so the clear button shows from the first
                // character on.
                null
            }
        )
    }
}
