@file:JvmName("SpanStyleBridge")

package app.compose.bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

private fun bit(mask: Int, n: Int) = mask and (1 shl n) != 0

/**
 * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
 * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow)
 * as the compiled code calls the $default constructor (value-class parameters); the mask is the real
 * constructor's (bit n for the n-th of these parameters), a set bit takes the parameter's default.
 */
@JvmName("spanStyle")
fun spanStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int
): SpanStyle = SpanStyle(
    color = if (bit(mask, 0)) Color.Unspecified else color,
    fontSize = if (bit(mask, 1)) TextUnit.Unspecified else fontSize,
    fontWeight = if (bit(mask, 2)) null else fontWeight,
    fontStyle = if (bit(mask, 3)) null else fontStyle,
    fontSynthesis = if (bit(mask, 4)) null else fontSynthesis,
    fontFamily = if (bit(mask, 5)) null else fontFamily,
    fontFeatureSettings = if (bit(mask, 6)) null else fontFeatureSettings,
    letterSpacing = if (bit(mask, 7)) TextUnit.Unspecified else letterSpacing,
    baselineShift = if (bit(mask, 8)) null else baselineShift,
    textGeometricTransform = if (bit(mask, 9)) null else textGeometricTransform,
    localeList = if (bit(mask, 10)) null else localeList,
    background = if (bit(mask, 11)) Color.Unspecified else background,
    textDecoration = if (bit(mask, 12)) null else textDecoration,
    shadow = if (bit(mask, 13)) null else shadow
)
