package app.tts

import tts.TtsListener

/**
 * The read-aloud request being spoken; the utterance listener reports its progress to [listener].
 * [kind] is the caller's variant (TtsManager has one, 0).
 */
class ActiveRequest(val kind: Int, val listener: TtsListener)
