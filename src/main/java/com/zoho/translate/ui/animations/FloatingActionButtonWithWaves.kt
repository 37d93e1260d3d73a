/*
 * Draws a microphone button whose taps, while enabled, start a RECORD_AUDIO permission check; only
 * a granted result flips listening, through the caller's callback. While listening, four circles
 * behind the button grow and fade in staggered loops. When listening stops, they snap back to
 * zero. Local state holds the last permission result, whether the denial dialog shows and whether
 * a check is pending.
 */
package com.zoho.translate.ui.animations

import android.Manifest
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zoho.translate.R
import com.zoho.translate.ui.elements.PermissionResult
import com.zoho.translate.ui.elements.SimpleAlertDialog
import com.zoho.translate.ui.elements.SinglePermissionHandler
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.utils.Log

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The composable never changes isMicListening itself; a granted tap passes its negation to
 * toggleMicListening, so the caller must feed the new value back in for the icon and waves to
 * change.
 */
@Composable
fun MicWithWaveAnimation(
    modifier: Modifier, buttonBgColor: Color,
    isMicEnabled: Boolean,
    isMicListening: Boolean,
    toggleMicListening: (Boolean) -> Unit,
) {

    val coroutineScope = rememberCoroutineScope()
    // Each ring has its own animation progress, remembered in a fixed order, so the same four
    // instances survive recomposition.
    val animatables = listOf(
        remember { Animatable(0f) },
        remember { Animatable(0f) },
        remember { Animatable(0f) },
        remember { Animatable(0f) }
    )
    var permissionStatus: PermissionResult by remember { mutableStateOf(PermissionResult.NEED_PERMISSION) }
    var isPermissionDenied by remember { mutableStateOf(false) }
    var checkPermissionAndAllow by remember { mutableStateOf(false) }

    // Each loop runs 1000 ms from 0 to 1, then jumps back to the start value and repeats until its
    // coroutine is cancelled.
    val spec = infiniteRepeatable<Float>(
        animation = tween(
            durationMillis = 1000, easing = FastOutLinearInEasing
        ), repeatMode = RepeatMode.Restart
    )

    if (isMicListening) {
        animatables.forEachIndexed { index, animatable ->
            LaunchedEffect(animatable) {
                // The rings start 0, 250, 500 and 750 ms apart, a quarter of the 1000 ms cycle
                // each. When isMicListening turns false, these effects leave composition and their
                // loops are cancelled.
                delay(index * 250L)
                animatable.animateTo(1f, spec)
            }
        }
    } else {
        // Reset the waves to 0 while the mic is not listening
        animatables.forEach { animatable ->
            coroutineScope.launch {
                // Returning every ring to 0 makes the next listening session start each wave from
                // its smallest, fully opaque state.
                animatable.snapTo(0f)
            }
        }
    }

    // Reading each value here makes this composable recompose on every animation frame while the
    // waves run.
    val values = animatables.map { it.value }

    Box(
        modifier = modifier, contentAlignment = Alignment.Center
    ) {
        // Draw expanding waves while the mic is listening
        if (isMicListening) {
            values.forEach { value ->
                Box(
                    modifier = Modifier
                        .size(MaterialTheme.dimens.commonDimensions.dp50)
                        .align(Alignment.Center)
                        .graphicsLayer {
                            // Customize the wave appearance
                            val scale = 1f + value * 1.25f // Larger increase in size for the wave
                            // For example, value 0.5 gives a scale of 1.625 and an alpha of 0.5;
                            // at value 1 the ring is 2.25 times the 50 base size and fully
                            // transparent.
                            scaleX = scale
                            scaleY = scale
                            alpha = (1f - value) // Fade out as the wave grows
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(buttonBgColor, CircleShape)
                    )
                }
            }
        }

        // The handler stays in composition only while a tap's check is pending.
        if (checkPermissionAndAllow) {
            SinglePermissionHandler(Manifest.permission.RECORD_AUDIO) { permission ->
                permissionStatus = permission
                when (permission) {
                    PermissionResult.GRANTED -> {
                        toggleMicListening(!isMicListening)
                    }

                    PermissionResult.NEED_PERMISSION -> {
                        Log.d("Permission", "Permission NEED_PERMISSION")
                    }

                    PermissionResult.DENIED -> {
                        isPermissionDenied = true
                    }

                    else -> {

                    }
                }
                // Clearing the flag after any result removes the handler, so the next tap starts a
                // new check and a grant toggles listening once per tap.
                checkPermissionAndAllow = false
            }
        }

        // The dialog stays until dismissed, which clears the denial flag.
        if (isPermissionDenied) {
            SimpleAlertDialog(stringResource(R.string.permission_for_audio)) {
                isPermissionDenied = false
            }
        }

        // Mic button at the center of the Box
        FloatingActionButton(
            onClick = {
                if (isMicEnabled)
                    checkPermissionAndAllow = true
            },
            modifier = Modifier.align(Alignment.Center),
            shape = CircleShape,
            containerColor = buttonBgColor.copy(if (isMicEnabled) 1f else 0.3f),
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = MaterialTheme.dimens.commonDimensions.dp0
            )
        ) {
            // The icon switches to a stop symbol while listening. The button above fades to 30%
            // opacity when disabled and then ignores taps.
            Image(
                painter = painterResource(
                    id = if (isMicListening) R.drawable.baseline_stop_24 else R.drawable.audio
                ),
                contentDescription = "Speak",
                modifier = Modifier,
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}
