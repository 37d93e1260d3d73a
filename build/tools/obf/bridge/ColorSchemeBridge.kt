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

/*
 * darkColorScheme/lightColorScheme as the compiled code calls them: R8 kept only the nine parameters
 * the app ever sets (primary, onPrimaryContainer, secondary, tertiary, onTertiary, background,
 * onBackground, surface, outline, in the library's order); mask is the library's default-argument
 * mask over all of its parameters (bit n = parameter n takes its default).
 */
@JvmName("darkColorScheme")
fun darkColorScheme(
    primary: Color, onPrimaryContainer: Color, secondary: Color, tertiary: Color, onTertiary: Color,
    background: Color, onBackground: Color, surface: Color, outline: Color, mask: Int
): ColorScheme {
    val d = androidx.compose.material3.darkColorScheme()
    val p = pick(mask, 0, primary, d.primary)
    return androidx.compose.material3.darkColorScheme(
        primary = p, onPrimaryContainer = pick(mask, 3, onPrimaryContainer, d.onPrimaryContainer),
        secondary = pick(mask, 5, secondary, d.secondary), tertiary = pick(mask, 9, tertiary, d.tertiary),
        onTertiary = pick(mask, 10, onTertiary, d.onTertiary), background = pick(mask, 13, background, d.background),
        onBackground = pick(mask, 14, onBackground, d.onBackground), surface = pick(mask, 15, surface, d.surface),
        surfaceTint = p, outline = pick(mask, 26, outline, d.outline)
    )
}

@JvmName("lightColorScheme")
fun lightColorScheme(
    primary: Color, onPrimaryContainer: Color, secondary: Color, tertiary: Color, onTertiary: Color,
    background: Color, onBackground: Color, surface: Color, outline: Color, mask: Int
): ColorScheme {
    val d = androidx.compose.material3.lightColorScheme()
    val p = pick(mask, 0, primary, d.primary)
    return androidx.compose.material3.lightColorScheme(
        primary = p, onPrimaryContainer = pick(mask, 3, onPrimaryContainer, d.onPrimaryContainer),
        secondary = pick(mask, 5, secondary, d.secondary), tertiary = pick(mask, 9, tertiary, d.tertiary),
        onTertiary = pick(mask, 10, onTertiary, d.onTertiary), background = pick(mask, 13, background, d.background),
        onBackground = pick(mask, 14, onBackground, d.onBackground), surface = pick(mask, 15, surface, d.surface),
        surfaceTint = p, outline = pick(mask, 26, outline, d.outline)
    )
}

private fun pick(mask: Int, bit: Int, value: Color, default: Color): Color =
    if (mask and (1 shl bit) != 0) default else value
