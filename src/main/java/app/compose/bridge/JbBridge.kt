@file:JvmName("JbBridge")

package app.compose.bridge

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

/*
 * Java-callable forms of library members that take or return value classes (mangled JVM names) or
 * that Java only reaches through a synthetic `$default` method.
 */

/** fadeIn$default (synthetic): mask bit 0 = default animation spec, bit 1 = default initial alpha. */
@JvmName("fadeIn")
fun fadeInDefault(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
    when {
        mask and 1 != 0 -> fadeIn(initialAlpha = if (mask and 2 != 0) 0f else initialAlpha)
        else -> fadeIn(animationSpec!!, if (mask and 2 != 0) 0f else initialAlpha)
    }

/** fadeOut$default (synthetic) as R8 left it (target alpha at its default 0): mask bit 0 = default animation spec. */
@JvmName("fadeOut")
fun fadeOutDefault(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
    if (mask and 1 != 0) fadeOut() else fadeOut(animationSpec!!)

/** SemanticsPropertyReceiver.liveRegion = LiveRegionMode by its value (0 Polite, 1 Assertive). */
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
}

/** SemanticsPropertyReceiver.role = Role by its value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = when (role) {
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> Role.Button
    }
}

/** GraphicsLayerScope.compositingStrategy by its value (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: Int) {
    scope.compositingStrategy = when (strategy) {
        1 -> CompositingStrategy.Offscreen
        2 -> CompositingStrategy.ModulateAlpha
        else -> CompositingStrategy.Auto
    }
}

/** BoxWithConstraintsScope.maxWidth as its Dp value. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** BoxWithConstraintsScope.maxHeight as its Dp value. */
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

/** Density.roundToPx(Dp) with the Dp as its Float. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

/**
 * The position provider of TooltipDefaults.rememberPlainTooltipPositionProvider (an anonymous class
 * of the library): centred over the anchor, above it, or below it when there is no room above.
 */
class PlainTooltipPositionProvider(private val tooltipAnchorSpacing: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        var y = anchorBounds.top - popupContentSize.height - tooltipAnchorSpacing
        if (y < 0) y = anchorBounds.bottom + tooltipAnchorSpacing
        return IntOffset(x, y)
    }
}
