@file:JvmName("UnitBridge")

package app.compose.bridge

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Java-callable form of the Int.sp extension (mangled JVM name); the TextUnit travels as its packed Long. */
@JvmName("sp") fun sp(value: Int): TextUnit = value.sp
