package app.translate

import app.speech.LanguageSupportResolver

/** Resolves the language support for the given code and caches the result. */
internal class CacheLanguageEntry(private val owner: LiveTranslateViewModel, private val code: String) {

    /**
     * The resolved result becomes the current pair and is also cached under the code; the UI is
     * refreshed only after both are set.
     */
    internal suspend fun execute() {
        val result = LanguageSupportResolver
            .resolveSupport(owner.appContext, owner.speechClient, code)
        owner.currentPair = result
        owner.observeModelDownloads.put(code, result)
        owner.updateUiState()
    }
}
