package app.translation2

/**
 * Outcome of one translation request; each path of a request reports through one of these.
 */
interface TranslateCallback {
    /** The stored translation row with this id has been filled in and saved. */
    fun onProgress(id: Long)

    /** The server refused the request because the translation limit is reached. */
    fun onLanguagesApplied()

    fun onError(code: Int?, message: String?)

    fun onSuccess(sourceText: String, translatedText: String)
}
