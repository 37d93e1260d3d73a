/*
 * Renders a language name as Compose text inside a Box, with one overload for a plain String and
 * one for an AnnotatedString; a null title shows "English". Both use the titleMedium style, set
 * text direction from the content, and cut text that exceeds maxLines with an ellipsis. The String
 * overload reports wrapping to its caller, and the AnnotatedString overload instead fills the
 * width and accepts a font size.
 */
package com.zoho.translate.ui.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.zoho.translate.ui.theme.typography

@Composable
fun LanguageTextView(
    title: String?, modifier: Modifier,
    textColor: Color = Color.Black, textAlign : TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight : FontWeight? = null, removeVerticalPadding : (() -> Unit)? = null
) {
    // The Text's own align modifier overrides the Box's TopStart, so the label sits vertically
    // centered at the start edge.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Line height equals titleMedium's font size, so wrapped lines sit tightly together.
        Text(
            text = title ?: "English",
            modifier = Modifier.align(Alignment.CenterStart),
            color = textColor,
            fontWeight = fontWeight,
            textAlign = textAlign,
            lineHeight = typography.titleMedium.fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            // Notify the caller once the text wraps onto more than one line
            onTextLayout = {
                if(it.lineCount > 1) {
                    // onTextLayout can run on every layout pass, so the callback may fire more
                    // than once while the text stays wrapped.
                    removeVerticalPadding?.invoke()
                }
            },
            style = typography.titleMedium.copy(color=textColor, textDirection = TextDirection.Content)
        )
    }
}

/**
 * This overload has no wrap callback, and a fontSize of Unspecified keeps the style's size.
 */
@Composable
fun LanguageTextView(
    title: AnnotatedString?, modifier: Modifier,
    textColor: Color = Color.Black, textAlign : TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight : FontWeight? = null, fontSize : TextUnit = TextUnit.Unspecified
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxWidth gives textAlign the full Box width to align within.
        Text(
            text = title ?: AnnotatedString("English"),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart),
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = typography.titleMedium.copy(color=textColor, textDirection = TextDirection.Content)
        )
    }
}
