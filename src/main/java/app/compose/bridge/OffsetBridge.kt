@file:JvmName("OffsetBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.Offset

/** The packed Long of a boxed Offset (x in the high 32 bits, y in the low, as Offset packs them). */
fun packedOffset(offset: Any): Long {
    val value = offset as Offset
    return (value.x.toRawBits().toLong() shl 32) or (value.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** The selection of a TextFieldValue as TextRange packs it: start in the high 32 bits, end in the low. */
fun selection(value: androidx.compose.ui.text.input.TextFieldValue): Long =
    (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

/** The length of a TextFieldValue's selection (TextRange.length): 0 when nothing is selected. */
fun selectionLength(value: androidx.compose.ui.text.input.TextFieldValue): Int = value.selection.length

/** The x of a boxed Offset, in pixels. */
fun offsetX(offset: Any): Float = (offset as Offset).x

/** The y of a boxed Offset, in pixels. */
fun offsetY(offset: Any): Float = (offset as Offset).y

/** A pixel length in dp at this density (the value of Density.toDp). */
fun toDp(density: androidx.compose.ui.unit.Density, px: Float): Float = with(density) { px.toDp().value }

/** A boxed Offset of the layout's local origin in root coordinates (LayoutCoordinates.localToRoot(Offset.Zero)). */
fun originInRoot(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Any = coordinates.localToRoot(Offset.Zero)
