package app.translate

import androidx.lifecycle.viewModelScope
import app.translation2.LanguageDetectionListener
import com.zoho.translate.database.models.Language
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Hears which language the server detected for the input of [viewModel]: the detected language
 * becomes the source (kept in [source], so the caller sees it too, and handed to [onDetected], the
 * screen's source setter) and the input is translated into [target]. A code of no stored language
 * or a failed detection runs [onDetectionFailed] (the screen's "could not be detected" dialog, which
 * lets the user choose the language). [onError], the screen's error display, is not run here: the
 * translation's own failure reaches it through the view model's state.
 */
class KeyType(
    private val source: Ref.ObjectRef<Language?>,
    private val onDetected: (Language) -> Unit,
    private val viewModel: TranslationViewModel,
    private val target: Language?,
    private val onDetectionFailed: () -> Unit,
    @Suppress("unused") private val onError: () -> Unit,
) : LanguageDetectionListener {

    override fun onDetected(languageCode: String) {
        viewModel.viewModelScope.launch {
            val detected = viewModel.repository.languageDao.getLanguageByCode(languageCode)
            if (detected == null || target == null) {
                onDetectionFailed.invoke()
                return@launch
            }
            source.element = detected
            onDetected(detected)
            viewModel.translateWithoutSaving(detected, target)
        }
    }

    override fun onFailure(message: String, error: Throwable) {
        onDetectionFailed.invoke()
    }
}
