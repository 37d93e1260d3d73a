package app.translate

import androidx.lifecycle.viewModelScope
import app.translation2.LanguageDetectionListener
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Hears which language the server detected for the input of [viewModel]: the detected language
 * becomes the source (kept in [source], so the caller sees it too) and the input is translated into
 * [target]. A failed detection shows the error and reports [onFailure].
 */
class KeyType(
    private val source: Ref.ObjectRef<Language?>,
    private val onResult: (TranslatedData?) -> Unit,
    private val viewModel: TranslationViewModel,
    private val target: Language?,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : LanguageDetectionListener {

    override fun onDetected(languageCode: String) {
        viewModel.viewModelScope.launch {
            viewModel.repository.languageDao.getLanguageByCode(languageCode)?.let { source.element = it }
            val from = source.element
            if (from == null || target == null) {
                onResult(null)
                onFailure.invoke()
                return@launch
            }
            viewModel.translateWithoutSaving(from, target)
            onSuccess.invoke()
        }
    }

    override fun onFailure(message: String, error: Throwable) {
        viewModel.showError(-1, message, source.element?.languageName, target?.languageName)
        onResult(null)
        onFailure.invoke()
    }
}
