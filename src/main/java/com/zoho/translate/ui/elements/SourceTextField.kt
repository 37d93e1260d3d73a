/*
 * Shows a themed text input for source text. The caller owns the text: each edit goes to
 * onValueChanged. While the field is empty, a gray hint is drawn inside BasicTextField's
 * decoration box.
 */
package com.zoho.translate.ui.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getTextColor

/**
 * Text field that draws its hint itself, because BasicTextField has none. The modifier is
 * applied to the field only, so its padding and background apply once.
 */
@Composable
fun SourceTextField(
    valueText: String, hintText: String, textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onValueChanged: (String) -> Unit = {}, hintTextAlignment: Alignment = Alignment.TopStart,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions.Default,
    modifier: Modifier = Modifier.padding(getDimens(MaterialTheme).commonDimensions.dp10)
                .background(getAppBackground(MaterialTheme.colorScheme))) {
    // The cursor takes the theme's text color, read from the current colorScheme.
    val colorOfCursor = SolidColor(getTextColor(MaterialTheme.colorScheme))
    // The field only shows valueText, so the default no-op callback makes it ignore typing.
    BasicTextField(
        value = valueText,
        onValueChange = { onValueChanged(it) },
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        cursorBrush = colorOfCursor,
        decorationBox = { innerTextField ->
            // Shows the hint underneath the input while the field is empty
            Box(modifier = Modifier, contentAlignment = hintTextAlignment) {
                // The check reads valueText, so the hint hides once the caller stores the first
                // character; whitespace counts as text.
                if (valueText.isEmpty()) {
                    // The hint copies the caller's style and only changes the color, so it matches
                    // the input's font and lines up with it.
                    Text(text = hintText, style = textStyle.copy(color = Color.Gray))
                }
                // innerTextField is called after the hint, so the input and cursor draw above it.
                innerTextField()
            }
        }
    )
}
