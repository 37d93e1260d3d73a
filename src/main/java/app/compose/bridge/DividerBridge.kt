@file:JvmName("DividerBridge")

package app.compose.bridge

import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Java-callable material3 HorizontalDivider (mangled JVM name), same parameters and defaults. */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    androidx.compose.material3.HorizontalDivider(modifier, thickness, color)

/** DividerDefaults.Thickness in dp (its getter is mangled). */
fun getDividerThickness(): Float = DividerDefaults.Thickness.value
