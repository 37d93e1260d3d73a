@file:JvmName("BackgroundBridge")

package app.compose.bridge

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Java-callable form of Modifier.background(Color, Shape) (mangled JVM name). */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
