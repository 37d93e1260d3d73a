/*
 * Holds the screen state for one saved translation as StateFlows and re-translates when the source
 * text or target language changes. Each change is written into the stored translation details
 * through the repository. The repository is then asked to translate that record by id, and on
 * success the record is reloaded so every text flow is refreshed from it. translationResult goes
 * from IN_PROGRESS to TRANSLATED, or to NONE on failure. The change methods act only after
 * translatedData has been loaded, for example by getTranslationDetails.
 */
package com.zoho.translate.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.repositories.TranslationListener
import com.zoho.translate.repositories.TranslationRepository
import com.zoho.translate.texttospeech.ReadingListener
import com.zoho.translate.texttospeech.TextSynthesiser
import com.zoho.translate.utils.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TranslatedViewModel @Inject constructor(
    private val translationRepository: TranslationRepository,
    private val languageRepository: LanguageRepository,
) :
    ViewModel() {

    /**
     * Taken from the application object rather than injected; speakText only passes its arguments
     * on to it.
     */
    val tts: TextSynthesiser = TranslateApplication.tts
    val translatedData = MutableStateFlow<TranslatedData?>(null)
    /**
     * Stays -1 until getTranslationDetails runs or a translation succeeds;
     * sendFeedBackForTranslation sends whatever id it holds then.
     */
    val translatedDataId = MutableStateFlow<Long>(-1)
    var sourceText = MutableStateFlow("")
    var translatedText: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Editable copy that keeps cursor and selection, while translatedText keeps plain text so
     * resetSelectedTranslatedText can rebuild this field without a selection.
     */
    var translatedTextField: MutableStateFlow<TextFieldValue> = MutableStateFlow(TextFieldValue(""))
    val translationResult = MutableStateFlow(TranslationResult.NONE)
    val isOutsideTouched = MutableStateFlow(false)

    /**
     * Writes the current sourceText into the loaded details and saves them before translating the
     * same id, so the repository works from the edited text.
     */
    fun changeSourceTextAndTranslate() {
        viewModelScope.launch {
            translationResult.value = TranslationResult.IN_PROGRESS
            translatedData.value?.translationDetails?.let {
                it.sourceText = sourceText.value
                translationRepository.updateTranslationDetails(it)
                getTranslatedText(it._id)
            }
        }
    }

    /**
     * Same flow as changeSourceTextAndTranslate, but only the target language code is replaced
     * before saving and translating.
     */
    fun changeTargetLanguageAndTranslate(language: Language) {
        viewModelScope.launch {
            translationResult.value = TranslationResult.IN_PROGRESS
            translatedData.value?.translationDetails?.let {
                it.targetLanguageCode = language.languageCode
                translationRepository.updateTranslationDetails(it)
                getTranslatedText(it._id)
            }
        }
    }

    fun getTranslatedText(translationId: Long) {
        translationRepository.getTranslatedText(
            translationId,
            object : TranslationListener {

                override fun onTranslationSuccess(id: Long) {
                    // The reload reads from the repository, so it runs on the IO dispatcher rather
                    // than the main thread.
                    viewModelScope.launch(Dispatchers.IO) {
                        translatedDataId.value = id
                        loadTranslationDetails(id)
                        // Set once the reload has ended, so TRANSLATED is seen with the new texts.
                        translationResult.value = TranslationResult.TRANSLATED
                    }
                }

                // Failure is logged and translationResult returns to NONE.
                override fun onTranslationFailed(code: Int?, message: String?) {
                    Log.d("Translation", "OnTranslationFailed : $code $message")
                    translationResult.value = TranslationResult.NONE
                }

                // Left empty: results in this class arrive through the id-based callback, which
                // reloads the stored record.
                override fun onTranslationSuccess(sourceText: String, translatedText: String) {

                }
            })
    }

    fun getTranslationDetails(id: Long) {
        // Set before the coroutine starts, so feedback can use the id while the load is still
        // running.
        translatedDataId.value = id
        viewModelScope.launch(Dispatchers.IO) {
            loadTranslationDetails(id)
        }
    }

    private suspend fun loadTranslationDetails(id: Long) {
        run {
            val data = translationRepository.getTranslatedDataForId(id)
            translatedData.value = data
            // All three text flows are filled from the same record, so the plain text and the
            // editable field start out equal.
            sourceText.value = data.translationDetails.sourceText.toString()
            translatedText.value = data.translationDetails.translatedText.toString()
            translatedTextField.value =
                TextFieldValue(data.translationDetails.translatedText.toString())
        }
    }

    fun updateSourceText(value: String) {
        sourceText.value = value
    }

    fun resetSelectedTranslatedText() {
        translatedTextField.value = TextFieldValue(translatedText.value)
    }

    fun updateTranslatedTextField(value: TextFieldValue) {
        translatedTextField.value = value
    }

    fun updateTranslatedText(value: String) {
        translatedText.value = value
    }

    fun sendFeedBackForTranslation(updatedContent: String) {
        translationRepository.sendFeedbackText(translatedDataId.value, updatedContent)
    }

    /**
     * Defaults to true, so a bare call records a touch; pass false to clear it.
     */
    fun setOutsideTouched(value: Boolean = true) {
        isOutsideTouched.value = value
    }

    fun speakText(inputString: String, languageCode: String, readingListener: ReadingListener) {
        tts.speakText(inputString, languageCode, readingListener)
    }
}
