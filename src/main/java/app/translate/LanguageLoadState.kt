package app.translate

/**
 * Load state of a language list: still loading, or loaded with its languages ([LanguagesLoaded]).
 */
abstract class LanguageLoadState

/**
 * The list is still being loaded; the state a language list starts from.
 */
object LoadingState : LanguageLoadState() {
    override fun toString(): String = "LoadingState"
}
