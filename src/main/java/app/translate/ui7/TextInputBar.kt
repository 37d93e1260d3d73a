@file:JvmName("TextInputBar")

package app.translate.ui7

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * An outlined text field holding [value], edited through [onValueChange], with [trailing] at its
 * end (for example a clear or speak button).
 */
@Composable
fun Content(
    value: String,
    modifier: Modifier,
    enabled: Boolean,
    singleLine: Boolean,
    style: TextStyle,
    onValueChange: (String) -> Unit,
    trailing: @Composable () -> Unit
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        singleLine = singleLine,
        textStyle = style,
        trailingIcon = trailing
    )
}
