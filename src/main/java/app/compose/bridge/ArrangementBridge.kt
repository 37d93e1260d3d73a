@file:JvmName("ArrangementBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Java-callable form of Arrangement.spacedBy(Dp) (mangled JVM name). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Arrangement.spacedBy(space, alignment) in Dp (mangled JVM name). */
@JvmName("spacedBy")
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
