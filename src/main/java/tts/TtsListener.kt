package tts

/**
 * Told by the read-aloud engine when speaking starts or stops, and when the text's language can't
 * be spoken.
 */
interface TtsListener {
    fun onSpeakingChanged(speaking: Boolean)

    fun onUnsupported()
}
