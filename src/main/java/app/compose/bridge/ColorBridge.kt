@file:JvmName("ColorBridge")

package app.compose.bridge

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.toArgb

/*
 * Java-callable forms of Color members (Color is a value class over Long, so its JVM names are
 * mangled). Colors travel as their packed Long, as in the compiled code.
 */

@JvmName("getBlack") fun black(): Color = Color.Black
@JvmName("getGray") fun gray(): Color = Color.Gray
@JvmName("getLightGray") fun lightGray(): Color = Color.LightGray
@JvmName("getWhite") fun white(): Color = Color.White
@JvmName("getRed") fun red(): Color = Color.Red
@JvmName("getYellow") fun yellow(): Color = Color.Yellow
@JvmName("getTransparent") fun transparent(): Color = Color.Transparent
@JvmName("getUnspecified") fun unspecified(): Color = Color.Unspecified

/** The packed value of a boxed Color. */
@JvmName("value") fun value(color: Color?): Long = color!!.value.toLong()

@JvmName("copy") fun copy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

@JvmName("toArgb") fun argb(color: Color): Int = color.toArgb()

/** The platform filter of ColorFilter.tint(color, blendMode). */
@JvmName("nativeBlendModeColorFilter")
fun nativeBlendModeColorFilter(color: Color, blendMode: Int): android.graphics.ColorFilter =
    BlendModeColorFilter(color, blendModeOf(blendMode)).asAndroidColorFilter()

/** ColorFilter.tint(color, blendMode) as the compiled code builds it. */
@JvmName("blendModeColorFilter")
fun blendModeColorFilter(color: Color, blendMode: Int, nativeFilter: android.graphics.ColorFilter?): BlendModeColorFilter =
    BlendModeColorFilter(color, blendModeOf(blendMode))

/** BlendMode by its packed value (the Companion constants in value order). */
internal fun blendModeOf(value: Int): BlendMode = with(BlendMode) {
    listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
        Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion,
        Multiply, Hue, Saturation, Color, Luminosity)[value]
}

/** The PorterDuff mode of a BlendMode given by its packed value. */
@JvmName("toPorterDuffMode")
fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode =
    when (blendMode) {
        // the library's own mapping (AndroidBlendMode.toPorterDuffMode is internal to it)
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        3 -> PorterDuff.Mode.SRC_OVER
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }

/** SolidColor(color) (its constructor takes a value class, so Java can't call it). */
@JvmName("solidColor")
fun solidColor(color: Color): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(color)

/** BlendModeColorFilterHelper.BlendModeColorFilter(color, blendMode): the platform filter (API 29+). */
@JvmName("platformBlendModeColorFilter")
fun platformBlendModeColorFilter(color: Color, blendMode: Int): android.graphics.ColorFilter =
    BlendModeColorFilter(color, blendModeOf(blendMode)).asAndroidColorFilter()
