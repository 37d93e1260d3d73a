package app.translate.ui7

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * Text that shrinks its font (10% a step, not below 10sp) until it fits in [maxLines]; what still does not
 * fit is cut with an ellipsis. [textAlign] is TextAlign's value (1 Left, 2 Right, 3 Center, 4 Justify,
 * 5 Start, 6 End). [onTextLayout] sees every layout, also the ones that overflow.
 */
@Composable
@JvmName("ResizableText")
fun ResizableText(
    text: String,
    modifier: Modifier,
    color: Color,
    textAlign: Int,
    maxLines: Int,
    style: TextStyle? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    val baseStyle = style ?: LocalTextStyle.current
    val initialSize: TextUnit = if (baseStyle.fontSize.isSpecified) baseStyle.fontSize else 16.sp
    var fontSize by remember(text, initialSize) { mutableStateOf(initialSize) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = alignOf(textAlign),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = baseStyle,
        onTextLayout = { result ->
            onTextLayout?.invoke(result)
            if (result.hasVisualOverflow && fontSize.value > 10f) fontSize = (fontSize.value * 0.9f).sp
        }
    )
}

private fun alignOf(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    6 -> TextAlign.End
    else -> TextAlign.Start
}
