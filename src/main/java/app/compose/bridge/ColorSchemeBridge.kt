@file:JvmName("ColorSchemeBridge")

package app.compose.bridge

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Java-callable ColorScheme colours (their getters have mangled JVM names); colours as packed Longs. */
@JvmName("primary") fun primary(scheme: ColorScheme): Color = scheme.primary
@JvmName("secondary") fun secondary(scheme: ColorScheme): Color = scheme.secondary
@JvmName("onBackground") fun onBackground(scheme: ColorScheme): Color = scheme.onBackground
@JvmName("onSurface") fun onSurface(scheme: ColorScheme): Color = scheme.onSurface
@JvmName("error") fun error(scheme: ColorScheme): Color = scheme.error
@JvmName("background") fun background(scheme: ColorScheme): Color = scheme.background
@JvmName("surface") fun surface(scheme: ColorScheme): Color = scheme.surface
