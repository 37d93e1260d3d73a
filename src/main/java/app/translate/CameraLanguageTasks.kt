package app.translate

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import kotlinx.coroutines.CoroutineScope

/**
 * Finds the stored OCR language whose name is [name] (trimmed, any case); null when none is. Run
 * blocking by the camera screen's language swap (the trailing continuation is not used).
 */
class FindOcrLanguageTask(
    private val viewModel: LanguageViewModel,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> OcrLanguage? {
    override suspend fun invoke(scope: CoroutineScope): OcrLanguage? =
        viewModel.repository.ocrLanguageDao.getAllOcrLanguages()
            ?.firstOrNull { it.languageName?.trim().equals(name.trim(), ignoreCase = true) }
}

/**
 * Makes [source] the camera screen's OCR (source) language and [target] its target language, in
 * the settings the screen reads them from (ocrSourceLanguage, ocrTargetLanguage).
 */
class ApplyLanguagePairTask(
    private val viewModel: LanguageViewModel,
    private val source: OcrLanguage,
    private val target: Language,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = TranslateApplication.getSettings()
        settings.getDataStore(settings.context).edit { preferences ->
            source.languageCode?.let { preferences[PreferenceKeys.ocrSourceLanguage] = it }
            target.languageCode?.let { preferences[PreferenceKeys.ocrTargetLanguage] = it }
        }
    }
}
