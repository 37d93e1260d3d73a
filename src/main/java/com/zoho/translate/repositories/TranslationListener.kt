package com.zoho.translate.repositories

/**
 * Callbacks for the outcome of a translation.
 */
interface TranslationListener {

    /**
     * Called when a translation is successfully completed.
     *
     * @param id ID of the translation result
     */
    fun onTranslationSuccess(id: Long)

    /**
     * Called when a translation fails.
     *
     * @param code Error code, if any
     * @param message Error message, if any
     */
    fun onTranslationFailed(code: Int?, message: String?)

    /**
     * Called when a translation successfully returns results.
     *
     * @param sourceText The source text that was translated
     * @param translatedText The translated result
     */
    fun onTranslationSuccess(sourceText: String, translatedText: String)
}
