@file:JvmName("LottieSpecs")

package app.compose.bridge

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.zoho.translate.R

/** The voice input's wave animation (R.raw.audio_wave), as the listening view of the other layer plays it. */
@JvmName("audioWave")
fun audioWave(): LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.audio_wave)

/**
 * LottieAnimation(composition, progress, modifier) for Java callers in the decompiled call's form.
 * The arguments after the modifier are the zero placeholders of parameters the call leaves at their
 * defaults (R8 dropped its default mask), so the library's defaults apply, as in the listening view
 * of the other layer.
 */
@Suppress("UNUSED_PARAMETER")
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
) = com.airbnb.lottie.compose.LottieAnimation(composition, progress, modifier)
