/*
 * Paints a pill-shaped, light grey gradient behind an element and keeps it moving, so the element
 * looks like content that is still loading. An infinite transition drives one float from 0 to 1000
 * px, and on each frame that value becomes the end point of the gradient.
 */
package com.zoho.translate.ui.elements

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun Modifier.shimmerBackground(duration: Int = 1000): Modifier = composed {
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )

    val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
    // Restart makes each sweep jump back to 0 instead of reversing, so the highlight always
    // travels from the top-left toward the bottom-right.
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(duration, easing = FastOutSlowInEasing),
        repeatMode = RepeatMode.Restart,
    )
    val translateAnimation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = animationSpec,
        label = "shimmerAnim"
    )
    // The gradient runs diagonally from the element's origin to (t, t), and past that point the
    // last, stronger colour fills the rest. RoundedCornerShape(50) rounds the corners by 50
    // percent, which gives fully round ends.
    this.background(
        brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(x = translateAnimation, y = translateAnimation),
        ),
        shape = RoundedCornerShape(50)
    )
}
