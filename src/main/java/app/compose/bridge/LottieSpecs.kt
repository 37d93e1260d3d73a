@file:JvmName("LottieSpecs")

package app.compose.bridge

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.zoho.translate.R

/** The voice input's wave animation (R.raw.audio_wave), as the listening view of the other layer plays it. */
@JvmName("audioWave")
fun audioWave(): LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.audio_wave)

/**
 * LottieAnimation(composition, progress, modifier, ...) for Java callers as the decompiled call
 * passes it: the render mode and async updates by ordinal, a null alignment as the centre, the
 * content scale at its default (Fit).
 */
@Composable
@JvmName("LottieAnimation")
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier,
    outlineMasksAndMattes: Boolean,
    applyOpacityToLayers: Boolean,
    enableMergePaths: Boolean,
    renderMode: Int,
    maintainOriginalImageBounds: Boolean,
    dynamicProperties: LottieDynamicProperties?,
    alignment: Alignment?,
    clipToCompositionBounds: Boolean,
    clipTextToBoundingBox: Boolean,
    fontMap: Map<String, Typeface>?,
    asyncUpdates: Int,
    safeMode: Boolean
) = com.airbnb.lottie.compose.LottieAnimation(
    composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths,
    RenderMode.values()[renderMode], maintainOriginalImageBounds, dynamicProperties, alignment ?: Alignment.Center,
    ContentScale.Fit, clipToCompositionBounds, clipTextToBoundingBox, fontMap, AsyncUpdates.values()[asyncUpdates], safeMode
)
