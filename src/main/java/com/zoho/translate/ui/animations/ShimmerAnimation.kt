/*
 * Draws a loading placeholder of two grey bars whose fill is a diagonal gradient sweeping across
 * them. ShimmerAnimation drives an infinite float animation and rebuilds the brush from its
 * current value on every frame. ShimmerItem only lays out the bars with whatever brush it is
 * given.
 */
package com.zoho.translate.ui.animations

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.zoho.translate.ui.theme.dimens

@Composable
fun ShimmerAnimation() {
    // Alphas of 0.6, 0.2 and 0.6 make a faint band in the middle between darker edges.
    val gradient = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f)
    )

    val transitionAnim = rememberInfiniteTransition()
    // Runs from 0 to 1000 over 1000 ms with FastOutSlowInEasing and restarts from 0 each cycle;
    // reading floatAnim here recomposes on every frame.
    val floatAnim by transitionAnim.animateFloat(
        0f, 1000f,
        infiniteRepeatable(tween(1000, 0, FastOutSlowInEasing))
    )
    // The gradient's end moves along the diagonal from (0,0) to (1000,1000). At mid-value, for
    // example 500, the three colours span the first 500 px diagonally and the edge colour fills
    // the rest.
    ShimmerItem(
        brush =
        Brush.linearGradient(
            colors = gradient,
            start = Offset(0f, 0f),
            end = Offset(floatAnim, floatAnim)
        )
    )

}

@Composable
fun ShimmerItem(brush: Brush) {
    val dimens = MaterialTheme.dimens
    Column(
        modifier = Modifier
            .padding(dimens.commonDimensions.dp10),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both bars share one brush, so the sweep lines up across them; widths of 0.6 and 0.85 of
        // the parent give lines of different lengths.
        Spacer(
            Modifier
                .height(dimens.commonDimensions.dp20)
                .fillMaxWidth(0.6f)
                .background(brush)
        )
        Spacer(
            modifier = Modifier
                .height(dimens.commonDimensions.dp20)
                .fillMaxWidth(0.85f)
                .background(brush)
        )
    }
}
