@file:JvmName("UnitBridge")

package app.compose.bridge

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Java-callable form of the Int.sp extension (mangled JVM name); the TextUnit travels as its packed Long. */
@JvmName("sp") fun sp(value: Int): TextUnit = value.sp

/** Java-callable form of the Double.sp extension. */
@JvmName("spOf") fun spOf(value: Double): TextUnit = value.sp

/** TextUnit(value, type) with the type as its packed Long (TextUnitType.Sp = 0x1_0000_0000). */
@JvmName("textUnit")
fun textUnit(value: Float, type: Long): TextUnit = when (type) {
    0x1_0000_0000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
    0x2_0000_0000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/** TextUnit.toString() of a TextUnit held as its packed Long. */
@JvmName("textUnitToString") fun textUnitToString(unit: TextUnit): String = unit.toString()

/** Dp.toString() of a Dp held as its Float. */
fun dpToString(value: Float): String = androidx.compose.ui.unit.Dp(value).toString()

/** The packed Long of a boxed TextUnit. */
@JvmName("packed")
fun packed(unit: TextUnit?): Long {
    // TextUnit's own layout (its packedValue is internal): unit type in the high 32 bits, value bits low
    val type = when {
        unit!!.isSp -> 0x1_0000_0000L
        unit.isEm -> 0x2_0000_0000L
        else -> 0L
    }
    return type or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
}

/** A boxed TextUnit from its packed Long (TextUnit's constructor is private). */
@JvmName("box")
fun box(packed: Long): TextUnit? {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
        0x2_0000_0000L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
