package app.translate

import app.translate.ui2.AutoDetectLanguage.autoDetectLanguage
import com.zoho.translate.database.models.Language
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Gives up the language detected for an earlier text ([TranslationHomeViewModel.selectedSourceLanguage]), as Layer A's
 * LanguageSelectionViewModel.changeToAutoDetectIfNeeded: the stored source, or auto-detect when none is stored, becomes
 * the source again and is handed to [onDetected] (the screen's source state). Without a held detection it does
 * nothing. HomeScreenKt.resetAndTranslate runs it blocking, when the input differs from the last translation's text,
 * before it reads the source.
 */
class SourceLanguageJob(
    private val homeViewModel: TranslationHomeViewModel,
    private val onDetected: (Language) -> Any?,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the trailing continuation is not used. */
    constructor(homeViewModel: TranslationHomeViewModel, onDetected: (Language) -> Any?, continuation: Continuation<*>?) :
        this(homeViewModel, onDetected)

    override suspend fun invoke(scope: CoroutineScope) {
        homeViewModel.selectedSourceLanguage ?: return
        val source = homeViewModel.languageRepository.languageDao.getSelectedSourceLanguage() ?: autoDetectLanguage
        homeViewModel.selectedSourceLanguage = null
        homeViewModel._sourceLanguage.value = source
        onDetected(source)
    }
}
