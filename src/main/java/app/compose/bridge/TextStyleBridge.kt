@file:JvmName("TextStyleBridge")

package app.compose.bridge

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

/*
 * Java-callable forms of the text-style constructors (value-class parameters, synthetic $default
 * constructors). A trailing mask is the Kotlin default-argument mask of the real constructor.
 */

private fun bit(mask: Int, n: Int) = mask and (1 shl n) != 0

/**
 * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection, lineHeight)
 * as the compiled code calls the $default constructor with the eight arguments R8 kept; the mask is the
 * real constructor's (bits 0, 1, 2, 5, 7, 15, 16, 17 for these eight), every other argument defaulted.
 */
@JvmName("textStyle")
fun textStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit,
    textAlign: Int, textDirection: Int, lineHeight: TextUnit, mask: Int
): TextStyle = TextStyle(
    color = if (bit(mask, 0)) Color.Unspecified else color,
    fontSize = if (bit(mask, 1)) TextUnit.Unspecified else fontSize,
    fontWeight = if (bit(mask, 2)) null else fontWeight,
    fontFamily = if (bit(mask, 5)) null else fontFamily,
    letterSpacing = if (bit(mask, 7)) TextUnit.Unspecified else letterSpacing,
    textAlign = if (bit(mask, 15)) TextAlign.Unspecified else alignOf(textAlign),
    textDirection = if (bit(mask, 16)) TextDirection.Unspecified else textDirection(textDirection),
    lineHeight = if (bit(mask, 17)) TextUnit.Unspecified else lineHeight
)

/** A TextAlign by its value (the library's values: 1 Left .. 6 End; TextAlign's constructor is internal). */
@JvmName("textAlign")
fun textAlignBoxed(value: Int): TextAlign? = alignOf(value)

private fun alignOf(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** A TextDirection by its value (the library's values: 1 Ltr .. 5 Content). */
fun textDirection(value: Int): TextDirection = when (value) {
    1 -> TextDirection.Ltr
    2 -> TextDirection.Rtl
    3 -> TextDirection.Content
    4 -> TextDirection.ContentOrLtr
    5 -> TextDirection.ContentOrRtl
    else -> TextDirection.Unspecified
}

/** A FontStyle by its value (0 Normal, 1 Italic). */
@JvmName("fontStyle")
fun fontStyle(value: Int): FontStyle? = if (value == 1) FontStyle.Italic else FontStyle.Normal

/** Typography(bodyLarge = style), every other style at its default (the $default constructor, mask 32255). */
fun typography(bodyLarge: TextStyle): Typography = Typography(bodyLarge = bodyLarge)

/** TextStyle.copy(fontWeight = ...): the style with only its font weight changed. */
@JvmName("withFontWeight")
fun withFontWeight(style: TextStyle, fontWeight: FontWeight?): TextStyle = style.copy(fontWeight = fontWeight)
