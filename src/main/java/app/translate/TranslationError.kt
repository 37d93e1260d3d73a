package app.translate

/** Model state of the home screen when the translation model for the pair is missing; the names are shown. */
data class TranslationError(@JvmField val sourceName: String, @JvmField val targetName: String)
