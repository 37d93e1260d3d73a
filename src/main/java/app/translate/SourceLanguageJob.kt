package app.translate

import com.zoho.translate.database.models.Language
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the language detected for the typed text ([TranslationHomeViewModel.detectedLanguage]) the source: stored as
 * the selected source language, set on the home view model and handed to [onDetected] (the screen's source state).
 * Without a detection it does nothing. HomeScreenKt.resetAndTranslate runs it blocking before it reads the source.
 */
class SourceLanguageJob(
    private val homeViewModel: TranslationHomeViewModel,
    private val onDetected: (Language) -> Any?,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the trailing continuation is not used. */
    constructor(homeViewModel: TranslationHomeViewModel, onDetected: (Language) -> Any?, continuation: Continuation<*>?) :
        this(homeViewModel, onDetected)

    override suspend fun invoke(scope: CoroutineScope) {
        val detected = homeViewModel.detectedLanguage ?: return
        homeViewModel.languageRepository.changeSelectedLanguage(detected, true)
        homeViewModel.setSourceLanguage(detected)
        onDetected(detected)
    }
}
