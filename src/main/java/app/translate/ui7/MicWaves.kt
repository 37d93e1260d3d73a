/*
 * Animates expanding rings behind a button. One infinite transition drives four floats from 0 to
 * 1. Each wave's graphics layer turns its float into scale and alpha, so only drawing changes and
 * layout stays fixed. All circles sit in one Box at the same origin, so they overlap as ripples.
 */
@file:JvmName("MicWavesKt")

package app.translate.ui7

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * The waves drawn behind the mic button while it listens: four circles of the button's [size] (dp) in [color]
 * (packed), each growing to 2.25 times the size and fading out over a second, started a quarter second apart.
 */
@Composable
fun MicWaves(size: Float, color: Long, modifier: Modifier?) {
    // Remembered, so the waves keep running across recompositions instead of restarting.
    val transition = rememberInfiniteTransition(label = "micWaves")
    // The offset staggers the starts: wave 0 at 0 ms, 1 at 250, 2 at 500, 3 at 750. Each then
    // restarts every 1000 ms.
    val waves = (0 until 4).map { index ->
        transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = FastOutLinearInEasing),
                repeatMode = RepeatMode.Restart,
                initialStartOffset = StartOffset(index * 250),
            ),
            label = "micWave$index",
        )
    }
    // A null modifier falls back to the plain Modifier.
    Box(modifier ?: Modifier) {
        waves.forEach { wave ->
            Box(
                Modifier
                    .size(size.dp)
                    .graphicsLayer {
                        // A value of 0 gives scale 1, 0.5 gives 1.625, and 1 gives 2.25.
                        val scale = 1f + wave.value * 1.25f
                        scaleX = scale
                        scaleY = scale
                        // Fades linearly with the same value, so a ring is invisible exactly at
                        // its largest.
                        alpha = 1f - wave.value
                    }
                    .background(Color(color.toULong()), CircleShape),
            )
        }
    }
}
