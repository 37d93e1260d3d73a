/*
 * Renders a text input with a gray placeholder while the text is empty, and in error mode adds a
 * red icon beside the input and a red message under it. The caller owns the text: each edit goes
 * out through onValueChanged, and the field shows it only once the caller passes it back as
 * valueText. The caller's modifier is applied to the input, the placeholder and the error message
 * alike.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getTextColor

/**
 * The fontWeight argument replaces any weight set in textStyle for the typed text. When singleLine
 * is true, maxLines is forced to 1.
 */
@Composable
fun SourceTextField2(
    modifier: Modifier = Modifier,
    valueText: String,
    hintText: String,
    textStyle: TextStyle = TextStyle(color = getTextColor(MaterialTheme.colorScheme), fontSize = 20.sp),
    onValueChanged: (String) -> Unit = {},
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    isError: Boolean = false,
    readOnly: Boolean = false,
    errorText: String = "",
    errorTextSize: TextUnit = 12.sp,
    hintTextAlignment: Alignment = Alignment.TopStart,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    fontWeight: FontWeight = FontWeight.Normal
) {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){
            // The row's width is split by weight. In error mode this box gets 0.9 and the icon
            // 0.1, so a 300dp row gives 270dp to the input and 30dp to the icon. Without an error,
            // the box takes the whole row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(if (isError) 0.9f else 1f),
                contentAlignment = hintTextAlignment
            ) {
                // ContentOrLtr sets the direction from the first strong character of the text, so
                // right-to-left input aligns right. Text with no strong character falls back to
                // left-to-right.
                BasicTextField(
                    value = valueText,
                    onValueChange = { onValueChanged(it) },
                    modifier = modifier.fillMaxWidth(),
                    readOnly = readOnly,
                    textStyle = textStyle.copy(
                        fontWeight = fontWeight,
                        textDirection = TextDirection.ContentOrLtr
                    ),
                    singleLine = singleLine,
                    maxLines = if (singleLine) 1 else maxLines,
                    minLines = minLines,
                    onTextLayout = { onTextLayout(it) },
                    cursorBrush = SolidColor(getTextColor(MaterialTheme.colorScheme)),
                )
                // The placeholder is declared after the input in the same Box, so it draws over
                // it, positioned by hintTextAlignment. It disappears once valueText holds one
                // character. Its style takes textStyle but not the fontWeight argument.
                if (valueText.isEmpty()) {
                    Text(
                        text = hintText,
                        modifier = Modifier.background(
                            Color.Transparent
                        ).then(modifier).fillMaxWidth(),
                        style = textStyle.copy(
                            color = Color.Gray,
                            textDirection = TextDirection.ContentOrLtr
                        )
                    )
                }
            }
            if (isError)
                // The icon's contentDescription is empty and it is tinted red whatever the
                // drawable's own color.
                Image(
                    painter = painterResource(R.drawable.baseline_error_24),
                    contentDescription = "",
                    modifier = Modifier.weight(0.1f),
                    colorFilter = ColorFilter.tint(Color.Red)
                )
        }
        // The message sits below the whole row rather than beside the input, and is shown only
        // while isError is true.
        if (isError) {
            Text(
                text = errorText,
                modifier = modifier,
                color = Color.Red,
                fontSize = errorTextSize
            )
        }
    }
}
