@file:JvmName("ArrangementBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Java-callable form of Arrangement.spacedBy(Dp) (mangled JVM name). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
