@file:JvmName("LottieSpecs")

package app.compose.bridge

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.zoho.translate.R

/** The voice input's wave animation (R.raw.audio_wave), as the listening view of the other layer plays it. */
@JvmName("audioWave")
fun audioWave(): LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.audio_wave)
