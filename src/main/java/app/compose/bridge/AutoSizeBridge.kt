@file:JvmName("AutoSizeBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

// Java-callable forms of the TextUnit, TextStyle, PaddingValues, Density and TextMeasurer members that the app's
// auto-size text (app.translate.ui7.TextLayoutKt, app.autosize.ui) calls; their JVM names are mangled because they
// take or return value classes. TextUnits travel as their packed Long (UnitBridge.packed/box).

/** TextUnit.getValue-impl: the number of a packed TextUnit. */
fun textUnitValue(packed: Long): Float = Float.fromBits(packed.toInt())

/** TextUnit.Unspecified, packed. */
fun unspecifiedTextUnit(): Long = packed(TextUnit.Unspecified as TextUnit?)

/** TextUnitKt.isSpecified--R2X_6o: the packed TextUnit has a type (sp or em). */
fun isSpecified(packed: Long): Boolean = packed and 0xFF_0000_0000L != 0L

/** TextUnitKt.isUnspecified--R2X_6o. */
fun isUnspecified(packed: Long): Boolean = !isSpecified(packed)

/** TextStyle.getColor-0d7_KjU, packed. */
fun styleColor(style: TextStyle): Long = style.color.value.toLong()

/** TextStyle.getFontStyle-4Lr2A7w (boxed, null when unset). */
fun styleFontStyle(style: TextStyle): FontStyle? = style.fontStyle

/** TextStyle.getLineHeight-XSAIIZE, packed. */
fun styleLineHeight(style: TextStyle): Long = packed(style.lineHeight as TextUnit?)

/** PaddingValues.calculateLeftPadding-u2uoSUM, in dp. */
fun leftPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateLeftPadding(direction).value

/** PaddingValues.calculateRightPadding-u2uoSUM, in dp. */
fun rightPadding(padding: PaddingValues, direction: LayoutDirection): Float = padding.calculateRightPadding(direction).value

/** PaddingValues.calculateTopPadding-D9Ej5fM, in dp. */
fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

/** PaddingValues.calculateBottomPadding-D9Ej5fM, in dp. */
fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

/** Density.roundToPx--R2X_6o of a packed TextUnit. */
fun roundToPx(density: Density, packed: Long): Int = with(density) { box(packed)!!.roundToPx() }

/** Density.toPx--R2X_6o of a packed TextUnit. */
fun toPx(density: Density, packed: Long): Float = with(density) { box(packed)!!.toPx() }

/**
 * TextMeasurer.measure-xDpz5zY of the text in the given bounds, with the overflow clipped and no placeholders, as
 * the auto-size text's fit test lays it out (through the measurer's own layout cache).
 */
fun measure(
    measurer: TextMeasurer,
    text: AnnotatedString,
    style: TextStyle,
    maxLines: Int,
    softWrap: Boolean,
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
    direction: LayoutDirection,
    density: Density,
    resolver: FontFamily.Resolver,
): TextLayoutResult = measurer.measure(
    text, style, TextOverflow.Clip, softWrap, maxLines, emptyList(), Constraints(minWidth, maxWidth, minHeight, maxHeight),
    direction, density, resolver,
)

/** BoxWithConstraintsScope.getConstraints-msEJaDk's maxWidth, in pixels. */
fun constraintsMaxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Int = scope.constraints.maxWidth

/** BoxWithConstraintsScope.getConstraints-msEJaDk's maxHeight, in pixels. */
fun constraintsMaxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Int = scope.constraints.maxHeight

/** BoxWithConstraintsScope.getConstraints-msEJaDk's minWidth, in pixels. */
fun constraintsMinWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Int = scope.constraints.minWidth

/** BoxWithConstraintsScope.getConstraints-msEJaDk's minHeight, in pixels. */
fun constraintsMinHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Int = scope.constraints.minHeight
