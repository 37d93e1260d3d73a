@file:JvmName("DrawScopeBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * DrawScope.drawLine-NGM6Ib0$default for Java: color, start and end packed (Color, Offset), the
 * cap by its value (0 Butt, 1 Round, 2 Square); mask bit 0x10 leaves the default cap, and alpha,
 * colour filter and blend mode always keep their defaults.
 */
@JvmName("drawLine")
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) {
    val strokeCap = if ((mask and 0x10) != 0) Stroke.DefaultCap else when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
    scope.drawLine(Color(color.toULong()), unpackOffset(start), unpackOffset(end), strokeWidth, strokeCap, pathEffect)
}

private fun unpackOffset(packed: Long): Offset =
    Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

/** Width in pixels of the area a DrawScope draws into (DrawScope.getSize-NH-jbRc().width). */
@JvmName("drawWidth")
fun drawWidth(scope: DrawScope): Float = scope.size.width

/** Height in pixels of the area a DrawScope draws into (DrawScope.getSize-NH-jbRc().height). */
@JvmName("drawHeight")
fun drawHeight(scope: DrawScope): Float = scope.size.height

/** Red component (0..1) of a packed Color (Color.getRed-impl). */
@JvmName("colorRed")
fun colorRed(color: Long): Float = Color(color.toULong()).red

/** Green component (0..1) of a packed Color (Color.getGreen-impl). */
@JvmName("colorGreen")
fun colorGreen(color: Long): Float = Color(color.toULong()).green

/** Blue component (0..1) of a packed Color (Color.getBlue-impl). */
@JvmName("colorBlue")
fun colorBlue(color: Long): Float = Color(color.toULong()).blue

/** BorderStroke(width.dp, SolidColor(color)), for BorderStrokeKt.BorderStroke-cXLIe8U (Dp and Color parameters). */
@JvmName("borderStrokeColor")
fun borderStrokeColor(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), Color(color.toULong()))

/**
 * DrawScope.drawPath-LG529CI$default for Java: the colour packed; mask bit 0x4 leaves the default
 * alpha (1), and style, colour filter and blend mode always keep their defaults.
 */
@JvmName("drawPath")
fun drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, mask: Int) {
    scope.drawPath(path, Color(color.toULong()), if ((mask and 0x4) != 0) 1.0f else alpha)
}

/** Path.setFillType-oQ8Xj4U by its value (0 NonZero, 1 EvenOdd). */
@JvmName("setFillType")
fun setFillType(path: Path, fillType: Int) {
    path.fillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero
}

/** Path.addRect$default: the rect added in the default (counter-clockwise) direction. */
@JvmName("addRect")
fun addRect(path: Path, rect: Rect) {
    path.addRect(rect)
}
