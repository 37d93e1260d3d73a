@file:JvmName("TransitionBridge")

package app.compose.bridge

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

/** tween(durationMillis, delayMillis, easing) with the compiled callers' $default mask (bit 0 duration, 1 delay, 2 easing). */
fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
    if (bit(mask, 0)) AnimationConstants.DefaultDurationMillis else durationMillis,
    if (bit(mask, 1)) 0 else delayMillis,
    if (bit(mask, 2) || easing == null) FastOutSlowInEasing else easing
)


/** fadeOut(animationSpec) with the $default mask (bit 0 spec, bit 1 alpha); R8 dropped the target alpha, so it stays 0. */
fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = fadeOut(
    if (bit(mask, 0) || animationSpec == null) spring(stiffness = Spring.StiffnessMediumLow) else animationSpec
)

/** slideInHorizontally(initialOffsetX) with the default spring. */
fun slideInHorizontally(initialOffsetX: (Int) -> Int): EnterTransition = androidx.compose.animation.slideInHorizontally(initialOffsetX = initialOffsetX)

/** slideOutHorizontally(targetOffsetX) with the default spring. */
fun slideOutHorizontally(targetOffsetX: (Int) -> Int): ExitTransition = androidx.compose.animation.slideOutHorizontally(targetOffsetX = targetOffsetX)

/** An IntOffset boxed from its packed value (x in the high 32 bits, y in the low 32 bits). */
fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

/** An IntSize boxed from its packed value (width in the high 32 bits, height in the low 32 bits). */
fun boxIntSize(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())

/** TextFieldValue(text) with the selection at the start and no composition (their defaults). */
fun textFieldValue(text: String): TextFieldValue = TextFieldValue(text)
