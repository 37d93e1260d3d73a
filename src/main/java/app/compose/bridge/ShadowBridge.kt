@file:JvmName("ShadowBridge")

package app.compose.bridge

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Java-callable forms of library members the sign-in/welcome screens use (value-class parameters,
 * mangled JVM names, private constructors). A trailing mask is the Kotlin default-argument mask.
 */

/** A boxed Dp (Dp.box-impl can't be named from Java source). */
fun boxDp(value: Float): Dp? = Dp(value)

/** shadow-s4CzXII$default(elevation, shape, clip, ambientColor, spotColor): mask bits 1..4 default shape..spotColor. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
    modifier.shadow(
        elevation.dp,
        if (mask and 2 != 0) RectangleShape else shape,
        if (mask and 4 != 0) elevation > 0f else clip,
        if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
        if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
    )

/**
 * clickable-O2vRcR0$default(interactionSource, indication, enabled, onClickLabel, role, onClick) with a role
 * value (0 Button .. 6 DropdownList); mask bit 4 defaults enabled (true), the label is always the default.
 */
fun clickableWithRole(
    modifier: Modifier,
    interactionSource: InteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Int,
    onClick: () -> Unit,
    mask: Int,
): Modifier = modifier.clickable(
    interactionSource as MutableInteractionSource?,
    indication,
    if (mask and 4 != 0) true else enabled,
    null,
    roleOf(role),
    onClick,
)

internal fun roleOf(value: Int): Role = when (value) {
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> Role.Button
}

/** Brush.linearGradient over colours and their stops between two packed Offsets (x high, y low bits). */
fun linearGradient(colors: List<Color>, stops: List<Float>, start: Long, end: Long): Brush =
    Brush.linearGradient(
        *stops.zip(colors).toTypedArray(),
        start = Offset(Float.fromBits((start shr 32).toInt()), Float.fromBits(start.toInt())),
        end = Offset(Float.fromBits((end shr 32).toInt()), Float.fromBits(end.toInt())),
    )

/** style.copy(fontSize = [fontSizeSp].sp, fontWeight, letterSpacing = [letterSpacingEm].em). */
fun textStyleSized(style: TextStyle, fontSizeSp: Float, fontWeight: FontWeight?, letterSpacingEm: Float): TextStyle =
    style.copy(fontSize = fontSizeSp.sp, fontWeight = fontWeight, letterSpacing = letterSpacingEm.em)

/** style.copy(lineHeightStyle = top-aligned, trimmed, lineBreak = Heading): a heading's line layout. */
fun headingStyle(style: TextStyle): TextStyle =
    style.copy(lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Top, LineHeightStyle.Trim.Both), lineBreak = LineBreak.Heading)

/** style.copy(hyphens = Hyphens.Auto). */
fun hyphenated(style: TextStyle): TextStyle = style.copy(hyphens = Hyphens.Auto)

/** The Float of a boxed Dp. */
fun unboxDp(value: Any?): Float = (value as Dp).value

/** height(IntrinsicSize.Min): a row whose children share the tallest child's height. */
fun minIntrinsicHeight(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

/** material3 ripple() with its defaults (bounded, unspecified radius and colour). */
fun defaultRipple(): Indication = ripple()
