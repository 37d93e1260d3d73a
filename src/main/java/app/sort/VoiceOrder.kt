package app.sort

import android.speech.tts.Voice

/**
 * Ranks the voices of one language: voices that work offline first, then higher quality, then
 * lower latency; the name breaks ties so the order is stable.
 */
object VoiceOrder {
    @JvmField
    val VOICE_COMPARATOR: Comparator<Voice> = compareBy<Voice>(
        { it.isNetworkConnectionRequired },
        { -it.quality },
        { it.latency },
        { it.name }
    )
}
