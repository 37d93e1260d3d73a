@file:JvmName("TextStyleCopyBridge")

package app.compose.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

private fun kept(mask: Int, n: Int) = mask and (1 shl n) == 0

/**
 * TextStyle.copy-p1EtxEg$default as R8 kept it (TextStyle.copy/16): color (mask bit 0), fontSize (1), fontWeight (2),
 * fontStyle (3), fontFamily (5), letterSpacing (7), textDecoration (12), textAlign (15), textDirection (16),
 * lineHeight (17), two object arguments every caller passes as null with their bits set, lineBreak (21),
 * hyphens (22). A set mask bit keeps the style's own value, as copy's defaults do.
 */
@JvmName("copyTextStyle")
fun copyTextStyle(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
    letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: Int, textDirection: Int, lineHeight: TextUnit,
    unusedA: Any?, unusedB: Any?, lineBreak: Int, hyphens: Int, mask: Int
): TextStyle = style.copy(
    color = if (kept(mask, 0)) color else style.color,
    fontSize = if (kept(mask, 1)) fontSize else style.fontSize,
    fontWeight = if (kept(mask, 2)) fontWeight else style.fontWeight,
    fontStyle = if (kept(mask, 3)) fontStyle else style.fontStyle,
    fontFamily = if (kept(mask, 5)) fontFamily else style.fontFamily,
    letterSpacing = if (kept(mask, 7)) letterSpacing else style.letterSpacing,
    textDecoration = if (kept(mask, 12)) textDecoration else style.textDecoration,
    textAlign = if (kept(mask, 15)) textAlignBoxed(textAlign) ?: TextAlign.Unspecified else style.textAlign,
    textDirection = if (kept(mask, 16)) textDirection(textDirection) else style.textDirection,
    lineHeight = if (kept(mask, 17)) lineHeight else style.lineHeight,
    lineBreak = if (kept(mask, 21)) lineBreakOf(lineBreak) else style.lineBreak,
    hyphens = if (kept(mask, 22)) hyphensOf(hyphens) else style.hyphens,
)

/** A LineBreak by its packed value (strategy | strictness << 8 | wordBreak << 16): the library's presets. */
private fun lineBreakOf(value: Int): LineBreak = when (value) {
    LineBreak.Simple.hashCode() -> LineBreak.Simple
    LineBreak.Heading.hashCode() -> LineBreak.Heading
    LineBreak.Paragraph.hashCode() -> LineBreak.Paragraph
    else -> LineBreak.Unspecified
}

/** Hyphens by value (1 None, 2 Auto). */
private fun hyphensOf(value: Int): Hyphens = when (value) {
    1 -> Hyphens.None
    2 -> Hyphens.Auto
    else -> Hyphens.Unspecified
}

/**
 * coil AsyncImage-ylYTKUw (mangled JVM name) as R8 kept it (SingletonAsyncImageKt.AsyncImage/16): model, description, modifier,
 * placeholder and error painters, content scale; the other arguments at their defaults.
 */
@Composable
@JvmName("AsyncImage")
fun AsyncImageWithPainters(
    model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?, contentScale: ContentScale
) = coil.compose.AsyncImage(
    model = model, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder, error = error,
    contentScale = contentScale
)

/** BorderStroke(width.dp, color) (BorderStrokeKt.BorderStroke-cXLIe8U, mangled): a solid border of [width] dp. */
@JvmName("borderStroke")
fun borderStroke(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)

/**
 * The outlined button's colours of the current theme copied with the given ones (ButtonColors.copy-jRlVdoo,
 * mangled): an Unspecified colour keeps the default, as copy does.
 */
@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColors(container: Color, content: Color, disabledContainer: Color, disabledContent: Color): ButtonColors =
    ButtonDefaults.outlinedButtonColors().copy(container, content, disabledContainer, disabledContent)
