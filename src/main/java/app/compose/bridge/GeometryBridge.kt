@file:JvmName("GeometryBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** Offset.getX-impl(packed) (mangled): the x of a packed Offset. */
fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** Offset.getY-impl(packed) (mangled): the y of a packed Offset. */
fun getY(packed: Long): Float = Float.fromBits(packed.toInt())

/** Rect.getCenter-F1C5BW0 (mangled): the centre of a rect as a packed Offset. */
fun center(rect: Rect): Long = pack(rect.center)

/** Rect.translate-k-4lQ0M (mangled): the rect moved by a packed Offset. */
fun translate(rect: Rect, offset: Long): Rect = rect.translate(getX(offset), getY(offset))

private fun pack(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
