@file:JvmName("DividerBridge")

package app.compose.bridge

import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Java-callable material3 HorizontalDivider (mangled JVM name), same parameters and defaults. */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    androidx.compose.material3.HorizontalDivider(modifier, thickness, color)

/** DividerDefaults.Thickness in dp (its getter is mangled). */
fun getDividerThickness(): Float = DividerDefaults.Thickness.value

/**
 * Java-callable material (M2) Divider(modifier, color, thickness, startIndent) (mangled JVM name),
 * same parameters and defaults; an unspecified colour keeps the library's own default colour.
 */
@Composable
@JvmName("DividerM2")
fun DividerM2(modifier: Modifier = Modifier, color: Color = Color.Unspecified, thickness: Dp = 1.dp, startIndent: Dp = 0.dp) {
    if (color == Color.Unspecified) {
        androidx.compose.material.Divider(modifier, thickness = thickness, startIndent = startIndent)
    } else {
        androidx.compose.material.Divider(modifier, color, thickness, startIndent)
    }
}
