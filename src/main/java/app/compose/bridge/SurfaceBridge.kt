@file:JvmName("SurfaceBridge")

package app.compose.bridge

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/*
 * Java-callable forms of library members whose JVM names are mangled (Color, Dp,
 * Role and StartOffset parameters). Composables keep the library's parameters, order and defaults, so
 * the caller's default mask means what it meant for the library function.
 */

/** material3 Surface-T9BRK9s: a plain (non-clickable) surface. */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, Dp(tonalElevation), Dp(shadowElevation), border, content)

/** material3 Surface-o_FOJdg: a clickable surface. */
@Composable
@JvmName("Surface")
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = Surface(onClick, modifier, enabled, shape, color, contentColor, Dp(tonalElevation), Dp(shadowElevation), border,
    interactionSource, content)

/** Modifier.toggleable(value, enabled = true, role, onValueChange) (toggleable-XHw0xAI). */
@JvmName("toggleable")
fun toggleable(modifier: Modifier, value: Boolean, role: Role?, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value = value, enabled = true, role = role, onValueChange = onValueChange)

@JvmName("errorContainer") fun errorContainer(scheme: ColorScheme): Color = scheme.errorContainer
@JvmName("onErrorContainer") fun onErrorContainer(scheme: ColorScheme): Color = scheme.onErrorContainer
@JvmName("onPrimary") fun onPrimary(scheme: ColorScheme): Color = scheme.onPrimary

/**
 * infiniteRepeatable-9IiC70o(animation, repeatMode, initialStartOffset) with its default mask (bit 1 repeat
 * mode, bit 2 start offset). repeatMode comes as R8's unboxed enum (ordinal + 1: 1 Restart, 2 Reverse) and
 * the start offset as its packed value.
 */
@JvmName("infiniteRepeatable")
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, startOffset: Long, mask: Int): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(
        animation,
        if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1],
        if (mask and 4 != 0) StartOffset(0)
        else if (startOffset < 0) StartOffset((-startOffset).toInt(), StartOffsetType.Delay)
        else StartOffset(startOffset.toInt(), StartOffsetType.FastForward)
    )

/** DividerDefaults.color (getColor-0d7_KjU, a composable getter). */
@Composable
@JvmName("dividerColor")
fun dividerColor(): Color = androidx.compose.material3.DividerDefaults.color

/** Brush.linearGradient(colors, start, end) (linearGradient-mHitzGk) with packed Offsets and the clamp tile mode. */
@JvmName("linearGradient")
fun linearGradient(colors: List<Color>, start: Long, end: Long): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.linearGradient(colors, unpackOffset(start), unpackOffset(end))

private fun unpackOffset(packed: Long) =
    androidx.compose.ui.geometry.Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))


/** Density.toDp-u2uoSUM(Int): the Dp value of a pixel count. */
@JvmName("toDp")
fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }
