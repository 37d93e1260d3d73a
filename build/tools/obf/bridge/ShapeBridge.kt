@file:JvmName("ShapeBridge")

package app.compose.bridge

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Java-callable form of RoundedCornerShape(Dp) (mangled JVM name). */
fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** Java-callable form of RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in Dp (mangled JVM name). */
fun RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
