package app.translate

/**
 * Model state of the home screen while the on-device model for the chosen pair is being made
 * ready; the names are shown. It goes back to [TranslationIdle] when the pair cannot be served.
 */
data class TranslationSuccess(@JvmField val sourceName: String, @JvmField val targetName: String)
