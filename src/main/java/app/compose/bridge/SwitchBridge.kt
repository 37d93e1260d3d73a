@file:JvmName("SwitchBridge")

package app.compose.bridge

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, uncheckedBorderColor) (mangled JVM name `colors-V1nXRL4`);
 * the compiled callers give only these three, every other colour stays at its default.
 */
@Composable
@JvmName("switchColors")
fun switchColors(checkedThumbColor: Color, checkedTrackColor: Color, uncheckedBorderColor: Color): SwitchColors =
    SwitchDefaults.colors(
        checkedThumbColor = checkedThumbColor,
        checkedTrackColor = checkedTrackColor,
        uncheckedBorderColor = uncheckedBorderColor,
    )
