package app.translate

import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import kotlinx.coroutines.CoroutineScope

/**
 * After the swap button, as Layer A's applySwappedLanguage: only when the selected pair
 * ([source], [target]) is still the pair of the last translation [data], that translation turns
 * round: the old result becomes the source text, the old source text the result, the languages
 * change places, and the screen shows it as translated without a new request. The trailing
 * continuation is not used.
 */
class LanguageMatchJob(
    private val source: Language,
    private val data: TranslatedData,
    private val target: Language,
    private val viewModel: TranslationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (source.languageCode != data.sourceLanguage.languageCode || target.languageCode != data.targetLanguage.languageCode) return
        val translated = data.translationDetails.translatedText.toString()
        val original = data.translationDetails.sourceText.toString()
        viewModel.lastTranslation = TranslationViewModel.createTranslatedData(data.targetLanguage, data.sourceLanguage, translated, original)
        viewModel.setSourceText(translated)
        viewModel.onTextTranslated(original)
        viewModel.setTranslationStatus(TranslationStatus.TRANSLATED)
    }
}
