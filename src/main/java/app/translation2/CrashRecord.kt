package app.translation2

/**
 * A translation failure with the app's own error code (-1 general, -3 language pair not supported
 * on the device, -4 model download failed, -5 no source language chosen) and its message.
 */
class CrashRecord(val code: Int, override val message: String?) : Exception(message)
