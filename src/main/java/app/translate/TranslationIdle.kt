package app.translate

/** Model state of the home screen when the selected pair needs nothing (ready, or no pair to translate). */
data object TranslationIdle
