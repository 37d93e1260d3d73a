@file:JvmName("IntSizeBridge")

package app.compose.bridge

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Packed IntSize (width in the high 32 bits) of a layout, for LayoutCoordinates.getSize-YbymL2g. */
@JvmName("size")
fun size(coordinates: LayoutCoordinates): Long = packed(coordinates.size as Any)

/** The packed value of a boxed IntSize (width in the high 32 bits, height in the low 32 bits). */
@JvmName("packed")
fun packed(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

/** A boxed IntSize from its packed value, for IntSize.box-impl. */
@JvmName("intSize")
fun intSize(packed: Long): Any = IntSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/** AnimatedContentTransitionScope.slideIntoContainer-mOhB8PU$default with the offset left at its default. */
@JvmName("slideIntoContainer")
fun <S> slideIntoContainer(scope: AnimatedContentTransitionScope<S>, towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>): EnterTransition =
    scope.slideIntoContainer(slideDirection(towards), animationSpec)

/** AnimatedContentTransitionScope.slideOutOfContainer-mOhB8PU$default with the offset left at its default. */
@JvmName("slideOutOfContainer")
fun <S> slideOutOfContainer(scope: AnimatedContentTransitionScope<S>, towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>): ExitTransition =
    scope.slideOutOfContainer(slideDirection(towards), animationSpec)

/** SlideDirection from its value (Left 0, Right 1, Up 2, Down 3, Start 4, End 5). */
private fun slideDirection(value: Int): AnimatedContentTransitionScope.SlideDirection = with(AnimatedContentTransitionScope.SlideDirection) {
    when (value) { 0 -> Left; 1 -> Right; 2 -> Up; 3 -> Down; 4 -> Start; else -> End }
}

/** BorderStroke(width.dp, brush), for the constructor Java can't reach (Dp parameter). */
@JvmName("borderStroke")
fun borderStroke(width: Float, brush: androidx.compose.ui.graphics.Brush): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), brush)
