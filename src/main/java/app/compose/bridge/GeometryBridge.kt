@file:JvmName("GeometryBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

// Size and DpSize are value classes packing two floats (width in the high 32 bits, height in the low 32 bits); their
// members and the functions that take them have mangled JVM names. These are the Java-callable forms.

/** IntSize.toSize-ozmzZPI: a packed IntSize as the packed Size of the same width and height in float pixels. */
fun toSize(packedIntSize: Long): Long =
    packedSize(IntSize((packedIntSize shr 32).toInt(), packedIntSize.toInt()).toSize())

/** A boxed Size from its packed value (Size.box-impl; the constructor is private). */
fun boxedSize(packed: Long): Any = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** The packed value of a boxed Size (Size.unbox-impl). */
fun packedSize(size: Any): Long {
    val value = size as Size
    return (value.width.toRawBits().toLong() shl 32) or (value.height.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Density.toDpSize-k-rfVVM: a packed Size in pixels as the packed DpSize at this density. */
fun toDpSize(density: Density, packedSize: Long): Long {
    val size = with(density) { (boxedSize(packedSize) as Size).toDpSize() }
    return (size.width.value.toRawBits().toLong() shl 32) or (size.height.value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** DpSize.getWidth-D9Ej5fM of a packed DpSize, in dp. */
fun dpWidth(packedDpSize: Long): Float = Float.fromBits((packedDpSize ushr 32).toInt())

/** DpSize.getHeight-D9Ej5fM of a packed DpSize, in dp. */
fun dpHeight(packedDpSize: Long): Float = Float.fromBits(packedDpSize.toInt())

/** DpKt.DpSize-YgX7TsA: the packed DpSize of a width and a height in dp. */
fun dpSize(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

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
