/*
 * Holds the state behind a translation screen in two forms: an immutable TranslationUiState
 * published through a StateFlow, and mutable fields that the screen reads directly
 * (translatedData, translatedText, translatedTextField, translationId). Translation requests go to
 * TranslationRepository with a TranslationListener. The success callbacks relaunch on
 * viewModelScope to build or update a TranslatedData, then push the source text, result status and
 * loader state into the UI state. Selected languages come from LanguageRepository, favourites are
 * written through TranslationRepository, and the favourite widget is refreshed through
 * WidgetRepository. Text-to-speech uses the application-wide tts, with isSourceText recording
 * which side is being read, and short delays (100 ms, 200 ms, 5 s) order several UI changes.
 */
package com.zoho.translate.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.networkhelpers.capitalizeFirstLetter
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.repositories.TranslationListener
import com.zoho.translate.repositories.TranslationRepository
import com.zoho.translate.texttospeech.ReadingListener
import com.zoho.translate.ui.composables.detectLanguage
import com.zoho.translate.utils.Log
import com.zoho.translate.utils.NetworkUtils
import com.zoho.translate.widgets.WidgetRepository
import com.zoho.translate.zohologin.ZLoginHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Hilt builds this with the repositories and NetworkUtils; zLoginHelper is field-injected after
 * construction, so it cannot be read from the constructor or property initialisers.
 */
@HiltViewModel
class TranslationViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val translationRepository: TranslationRepository,
    private val widgetRepository: WidgetRepository,
    val networkUtils: NetworkUtils
) : ViewModel() {

    /**
     * Every change goes through update { it.copy(...) }, so writes from separate coroutines
     * replace only the fields they name instead of overwriting each other's changes.
     */
    private val _uiState = MutableStateFlow(TranslationUiState())
    val uiState: StateFlow<TranslationUiState> = _uiState.asStateFlow()

    /**
     * Taken from the application object rather than injected, so its isSpeaking state is shared
     * with anything else using the same engine.
     */
    val tts = TranslateApplication.tts

    /**
     * -1L means no saved translation; it is set by the id success callback, reset on failure or
     * clear, and used as the key when feedback is sent.
     */
    val translationId: MutableStateFlow<Long> = MutableStateFlow(-1L)
    /**
     * Plain text of the current result; changeTranslatedText compares against it to detect user
     * edits, and it is kept in step with translatedTextField.
     */
    var translatedText = ""
    val isOutsideTouched = MutableStateFlow(value = false)

    /**
     * Carries the result text together with its selection; resetSelectedTranslatedText rebuilds it
     * from translatedText, which drops any selection.
     */
    var translatedTextField = TextFieldValue("")
    /**
     * Null when nothing is being read aloud; otherwise true for the source side and false for the
     * target side, cleared by updateReadingStatus(false).
     */
    var isSourceText: Boolean? = null
    val autoSpeakTargetText = MutableStateFlow(value = false)

    /**
     * Stays true for only 200 ms after updateSwappedValue(true).
     */
    var isLanguagesSwappedOnShowingResults = false

    var isTranslationEdited = false

    /**
     * The translation currently loaded or produced; null means none, and the methods that read it
     * through ?. do nothing in that case.
     */
    var translatedData: TranslatedData? = null

    val appPrefs: AppPreferences = TranslateApplication.appPrefs

    @Inject
    lateinit var zLoginHelper: ZLoginHelper

    var feedbackData: FeedbackData? = null

    /**
     * Separate from uiState.sourceText: setSourceText writes only here, while translation reads
     * the uiState copy.
     */
    val sourceText = MutableStateFlow("")

    /**
     * The first chunk is capitalised and later chunks are joined with a space, e.g. "" + "hello"
     * gives capitalizeFirstLetter("hello"), then "Hello" + "world" gives "Hello world"; update
     * works on the current state so successive appends build on each other.
     */
    fun appendSourceText(text: String) {
        _uiState.update { currentState ->
            currentState.copy(
                sourceText =
                    currentState.sourceText +
                        if (currentState.sourceText.isEmpty()) capitalizeFirstLetter(str = text) else " $text"
            )
        }
    }

    suspend fun deleteTranslationDetails(translationDetails: TranslationDetails) {
        translationRepository.deleteTranslationDetails(translationDetails)
    }

    /**
     * The id returned by the local insert is written onto the details before the server history
     * call, so the server copy carries the local id; the widget refresh comes last so it sees the
     * new row.
     */
    fun addTranslationDetailsToFavourites(translatedData: TranslatedData) {
        viewModelScope.launch {
            val id = translationRepository.insertTranslationDetails(translationDetails = translatedData.translationDetails)
            translatedData.translationDetails._id = id
            translationRepository.addTranslationToServerHistory(translatedData)
            widgetRepository.updateTranslateFavoriteWidget()
        }
    }

    /**
     * Resets the result fields and the input text but leaves showResultView and isLoading
     * untouched; callers that also hide the result view use toggleResultView.
     */
    fun clearPreviousTranslation() {
        translatedText = ""
        translationId.value = -1L
        translatedData = null
        _uiState.update {
            it.copy(
                translationResult = TranslationResult.NONE,
                sourceText = ""
            )
        }
    }

    fun showLoader() {
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }
    }

    fun dismissLoader() {
        _uiState.update {
            it.copy(
                isLoading = false
            )
        }
    }

    fun setSourceText(text: String) {
        sourceText.value = text
    }

    fun updateSourceText(text: String) {
        _uiState.update {
            it.copy(sourceText = text)
        }
    }

    /**
     * Also hides the speech view, so clearing the input ends voice entry.
     */
    fun clearSourceText() {
        _uiState.update {
            it.copy(
                sourceText = "",
                showSpeechView = false
            )
        }
    }

    fun toggleSpeechView(toggle: Boolean) {
        _uiState.update {
            it.copy(showSpeechView = toggle)
        }
    }

    /**
     * Identical text is ignored, so the edited flag and the field's selection stay as they are.
     */
    fun changeTranslatedText(changedText: String) {
        if (translatedText != changedText) {
            setTranslationEditedFlag(true)
            translatedText = changedText
            translatedTextField = TextFieldValue(changedText)
        }
    }

    /**
     * Restores the input to the source text of the loaded translation.
     */
    fun replaceOldSourceTextForExistingTranslation() {
        _uiState.update {
            it.copy(
                sourceText = translatedData?.translationDetails?.sourceText.toString()
            )
        }
    }

    // True only when an existing translation is loaded and its source text differs from the current input
    fun isSourceTextAreDiffForExisting(): Boolean {
        // The elvis return also covers a loaded translation whose source text is null.
        val existingSourceText = translatedData?.translationDetails?.sourceText ?: return false
        return existingSourceText != _uiState.value.sourceText
    }

    /**
     * Runs inside a coroutine, so the reset happens just after the call returns; it both clears
     * the status and hides the result view.
     */
    fun toggleResultOnFailure() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    translationResult = TranslationResult.NONE,
                    showResultView = false
                )
            }
        }
    }

    fun dismissGoodFeedbackToast() {
        toggleGoodFeedbackToast(false)
    }

    fun updateTranslationResult(result: TranslationResult) {
        _uiState.update {
            it.copy(translationResult = result)
        }
    }

    /**
     * Stopping also clears isSourceText, so the next speakText call is not treated as a tap on a
     * side that is still reading.
     */
    fun updateReadingStatus(value: Boolean) {
        _uiState.update {
            it.copy(isReading = value)
        }
        if (!value) isSourceText = null
    }

    fun setTranslationEditedFlag(value: Boolean) {
        isTranslationEdited = value
    }

    /**
     * A true value resets itself to false after 200 ms; a false value only sets the flag; each
     * true call starts its own reset.
     */
    fun updateSwappedValue(value: Boolean) {
        isLanguagesSwappedOnShowingResults = value
        if (isLanguagesSwappedOnShowingResults) {
            viewModelScope.launch {
                delay(200L)
                isLanguagesSwappedOnShowingResults = false
            }
        }
    }

    fun updateTranslatedTextField(value: TextFieldValue) {
        translatedTextField = value
    }

    /**
     * runBlocking holds the calling thread until the repository lookup finishes, so callers get
     * the target language synchronously.
     */
    fun getSelectedTargetLanguage(): Language? {
        return runBlocking {
            languageRepository.getSelectedLanguage(isSource = false)
        }
    }

    fun resetSelectedTranslatedText() {
        translatedTextField = TextFieldValue(translatedText)
    }

    /**
     * Only builds objects: the codes are copied from the Language values and the timestamp is the
     * current time in milliseconds; nothing is saved here.
     */
    suspend fun getTranslatedData(
        source: Language,
        target: Language,
        sourceText: String,
        translatedText: String
    ): TranslatedData {
        val sourceLanguage = source.languageCode
        val targetLanguage = target.languageCode
        return TranslatedData(
            translationDetails = TranslationDetails(
                sourceText = sourceText,
                translatedText = translatedText,
                sourceLanguageCode = sourceLanguage,
                targetLanguageCode = targetLanguage,
                timeOfTranslation = Date().time
            ),
            sourceLanguage = source,
            targetLanguage = target
        )
    }

    /**
     * isFeedbackSent stays true after the toast hides; the toast shows for 5 s, and hiding it
     * clears feedbackData, so that data is only held while the toast is visible.
     */
    fun showGoodFeedbackToast(feedbackData: FeedbackData) {
        this.feedbackData = feedbackData
        _uiState.update { it.copy(isFeedbackSent = true) }
        viewModelScope.launch {
            toggleGoodFeedbackToast(true)
            delay(5000L)
            toggleGoodFeedbackToast(false)
        }
    }

    fun sendFeedBackForTranslation(updatedContent: String) {
        // Sends with whatever id is current, which is -1L when no saved translation exists.
        translationRepository.sendFeedbackText(translationId.value, updatedContent)
    }

    fun setOutsideTouched(value: Boolean = true) {
        isOutsideTouched.value = value
    }

    /**
     * With the defaults this shows the result view after wiping the previous translation and
     * input; needDelay first waits 200 ms, and everything runs after the call returns.
     */
    fun toggleResultView(
        value: Boolean = true,
        clearTranslation: Boolean = true,
        needDelay: Boolean = false
    ) {
        viewModelScope.launch {
            if (needDelay) delay(200L)
            if (clearTranslation) {
                clearPreviousTranslation()
                clearSourceText()
            }
            _uiState.update {
                it.copy(showResultView = value)
            }
        }
    }

    /**
     * The loader is shown at once on the caller's thread; the target lookup runs on IO, and the
     * loaded translation is re-translated into the selected target.
     */
    fun changeTargetForExistingTranslation(needDelay: Boolean = false) {
        showLoader()
        setTranslationEditedFlag(false)
        viewModelScope.launch(Dispatchers.IO) {
            if (needDelay) delay(200L)
            val target = languageRepository.getSelectedLanguage(isSource = false) ?: return@launch
            translateTextForExistingTranslation(target)
        }
    }

    fun getTranslatedText(
        sourceLang: Language? = null,
        targetLang: Language? = null,
        needDelay: Boolean = false,
        onLanguageDetected: ((Language) -> Unit)? = null,
        detectLanguageFailed: (() -> Unit)? = null,
        isGuest: Boolean = false,
        isLanguageSelected: Boolean = false
    ) {
        // Drops the previous result before the request, so a failure does not leave an old
        // translation on screen.
        translatedData?.run {
            translatedData = null
        }
        // Trimmed text is what gets sent; for empty text no request is made and the status is
        // simply set to TRANSLATED.
        val sourceText = _uiState.value.sourceText.trim()
        setTranslationEditedFlag(false)
        // Detection runs only when the caller passes the detect placeholder as the source; any
        // other source language goes straight to translation with the given source, and a null
        // source or target falls back to the selected language.
        val invokeDetection = sourceLang?.languageCode == detectLanguage.languageCode
        if (sourceText.isNotEmpty()) {
            showLoader()
            viewModelScope.launch {
                // On the detection path the detected language is reported through
                // onLanguageDetected before translating; when detection returns null, the failure
                // callback runs, the loader is hidden and the status becomes TRANSLATION_FAILED.
                val source = if (invokeDetection) {
                    val lang = languageRepository.detectLanguage(sourceText)
                    if (lang != null) {
                        onLanguageDetected?.invoke(lang)
                        lang
                    } else {
                        detectLanguageFailed?.invoke()
                        dismissLoader()
                        updateTranslationResult(TranslationResult.TRANSLATION_FAILED)
                        return@launch
                    }
                } else {
                    sourceLang ?: languageRepository.getSelectedLanguage(isSource = true)
                }
                // A null target falls back to the selected target; if either language is still
                // null the request is abandoned as a failure.
                val target = targetLang ?: languageRepository.getSelectedLanguage(isSource = false)
                if (source == null || target == null) {
                    dismissLoader()
                    updateTranslationResult(TranslationResult.TRANSLATION_FAILED)
                    return@launch
                }
                translationRepository.getTranslatedText(
                    sourceText = sourceText,
                    source = source,
                    target = target,
                    listener =
                        object : TranslationListener {
                            // Receives the database id of the saved translation; feedback later
                            // uses it as its key.
                            override fun onTranslationSuccess(id: Long) {
                                translationId.value = id
                            }

                            override fun onTranslationSuccess(
                                sourceText: String,
                                translatedText: String
                            ) {
                                // Relaunched on viewModelScope because getTranslatedData is a
                                // suspend function and this callback is not.
                                viewModelScope.launch {
                                    getTranslatedData(
                                        sourceText = sourceText,
                                        translatedText = translatedText,
                                        source = source,
                                        target = target
                                    ).apply {
                                        // With favourites enabled, the result is checked against
                                        // the database to set isFavorite and the widget is
                                        // refreshed; otherwise isFavourite is false and the
                                        // database is not queried.
                                        translationDetails.isFavourite = appPrefs.isFavouritesEnabled == true
                                        if (translationDetails.isFavourite == true) {
                                            isFavorite = translationRepository.isTranslatedDataAvailableInDB(translationDatail = translationDetails)
                                            widgetRepository.updateTranslateFavoriteWidget()
                                        }
                                        translatedData = this

                                        // clearTranslation is false so the translatedData just
                                        // stored survives; with needDelay the view appears 200 ms
                                        // after the status updates below.
                                        toggleResultView(
                                            value = true,
                                            clearTranslation = false,
                                            needDelay = needDelay
                                        )
                                        // Uses the source text returned by the repository, so the
                                        // input shows exactly what was translated.
                                        updateSourceText(sourceText)
                                        updateTranslationResult(TranslationResult.TRANSLATED)
                                        dismissLoader()
                                        // The field is only replaced when the text differs, which
                                        // keeps the existing selection when the result is
                                        // unchanged.
                                        if (translatedTextField.text != translatedText) {
                                            this@TranslationViewModel.translatedText =
                                                translatedText
                                            translatedTextField = TextFieldValue(translatedText)
                                        }
                                    }
                                }
                            }

                            // The id and data are reset, so feedback and favourites cannot target
                            // the failed request.
                            override fun onTranslationFailed(code: Int?, errorMessage: String?) {
                                dismissLoader()
                                updateTranslationResult(TranslationResult.TRANSLATION_FAILED)
                                translationId.value = -1L
                                translatedData = null
                            }
                        }
                )
            }
        } else {
            updateTranslationResult(TranslationResult.TRANSLATED)
        }
    }

    /**
     * Does nothing when no translation is loaded. The target is switched before the request and
     * restored on failure, so a failed re-translation keeps the old target. It sends the untrimmed
     * uiState source text.
     */
    suspend fun translateTextForExistingTranslation(target: Language) {
        translatedData?.apply {
            val previousTarget = targetLanguage
            targetLanguage = target
            translationRepository.getTranslatedText(
                sourceText = _uiState.value.sourceText,
                source = sourceLanguage,
                target = targetLanguage,
                listener =
                    object : TranslationListener {
                        override fun onTranslationFailed(code: Int?, message: String?) {
                            Log.d("Translation", "OnTranslationFailed : $code $message")
                            this@apply.targetLanguage = previousTarget
                            dismissLoader()
                            updateTranslationResult(TranslationResult.TRANSLATION_FAILED)
                        }

                        override fun onTranslationSuccess(id: Long) {
                            // Not using this function
                        }

                        // The id is taken from the stored details rather than a new insert; the
                        // database row is updated only for favourites, and defaultTargetLanguage
                        // is moved to the new target.
                        override fun onTranslationSuccess(sourceText: String, translatedText: String) {
                            viewModelScope.launch {
                                translationId.value = translationDetails._id
                                this@apply.translationDetails.translatedText = translatedText
                                this@apply.translationDetails.sourceText = sourceText
                                if (this@apply.translationDetails.isFavourite == true) {
                                    translationRepository.updateTranslationDetails(this@apply.translationDetails)
                                    widgetRepository.updateTranslateFavoriteWidget()
                                }
                                _uiState.update {
                                    it.copy(
                                        defaultTargetLanguage = target
                                    )
                                }
                                updateSourceText(sourceText)
                                updateTranslationResult(TranslationResult.TRANSLATED)
                                dismissLoader()
                                this@TranslationViewModel.translatedText = translatedText
                                translatedTextField = TextFieldValue(translatedText)
                            }
                        }
                    }
            )
        }
    }

    /**
     * Does nothing unless both languages are given; it makes no insert, leaves the loader alone,
     * and on success replaces translatedData with a fresh object.
     */
    suspend fun translateTextWithoutSaving(source: Language?, target: Language?) {
        if (source != null && target != null) {
            val srcTxt = _uiState.value.sourceText.trim()
            translationRepository.getTranslatedText(
                sourceText = srcTxt,
                source = source,
                target = target,
                listener =
                    object : TranslationListener {
                        override fun onTranslationSuccess(id: Long) {
                        }

                        override fun onTranslationSuccess(sourceText: String, translatedText: String) {
                            viewModelScope.launch {
                                translatedData = getTranslatedData(source, target, sourceText, translatedText)
                                updateSourceText(sourceText)
                                this@TranslationViewModel.translatedText = translatedText
                                translatedTextField = TextFieldValue(translatedText)
                                updateTranslationResult(TranslationResult.TRANSLATED)
                            }
                        }

                        // Keeps the trimmed input visible next to the failed status.
                        override fun onTranslationFailed(code: Int?, message: String?) {
                            Log.d("Translation", "OnTranslationFailed : $code $message")
                            _uiState.update {
                                it.copy(
                                    sourceText = srcTxt.trim(),
                                    translationResult = TranslationResult.TRANSLATION_FAILED
                                )
                            }
                        }
                    }
            )
        }
    }

    /**
     * Swaps the stored selection first, then the UI defaults, and makes the previous translated
     * text the new input. translatedData is set to td and replaced by the unsaved result when
     * translation succeeds.
     */
    fun swappedLanguage(td: TranslatedData, currentSelectedSource: Language, currentSelectedTarget: Language) {
        setTranslationEditedFlag(false)
        viewModelScope.launch {
            languageRepository.swapSelectedLanguages()
            _uiState.update {
                it.copy(
                    defaultSourceLanguage = currentSelectedTarget,
                    defaultTargetLanguage = currentSelectedSource,
                    sourceText = td.translationDetails.translatedText.toString(),
                    translationResult = TranslationResult.NONE
                )
            }
            translatedData = td
            translateTextWithoutSaving(currentSelectedTarget, currentSelectedSource)
        }
    }

    /**
     * Tapping the side that is reading only stops it; tapping the other side stops it, waits 100
     * ms and then reads the new text. With isAutoRead the side is recorded but nothing is spoken
     * here.
     */
    fun speakText(inputString: String, languageCode: String, isSource: Boolean, readingListener: ReadingListener, isAutoRead: Boolean = false) {
        viewModelScope.launch {
            // If tts is already speaking, stop it;
            // tapping the same side again only stops, otherwise the passed text is spoken
            if (tts.isSpeaking && this@TranslationViewModel.isSourceText != null) {
                val lastSpeakingText = this@TranslationViewModel.isSourceText
                updateReadingStatus(false)
                tts.stopSpeaking()
                if (lastSpeakingText == isSource) return@launch
                delay(100)
            }
            this@TranslationViewModel.isSourceText = isSource
            if (!isAutoRead) {
                tts.speakText(inputString, languageCode, readingListener)
            }
        }
    }

    /**
     * Loads by id from the repository, fills the input and result text, and opens the result view;
     * the callback gets the data so the caller can set the languages. Unlike the other overload it
     * leaves translationResult and isFavourite unchanged.
     */
    fun loadFavouriteSelectedItem(id: Long, loadLanguages: (TranslatedData) -> Unit) {
        viewModelScope.launch {
            val data = translationRepository.getTranslatedDataForId(id)
            translatedData = data
            _uiState.update {
                it.copy(
                    sourceText = data.translationDetails.sourceText.toString(),
                    showResultView = true
                )
            }
            translatedText = data.translationDetails.translatedText.toString()
            translatedTextField = TextFieldValue(data.translationDetails.translatedText.toString())
            loadLanguages(data)
        }
    }

    /**
     * Takes an already loaded item and also marks it as a favourite with a TRANSLATED status
     * before the callback runs.
     */
    fun loadFavouriteSelectedItem(selectedTranslatedData: TranslatedData, loadLanguages: () -> Unit) {
        viewModelScope.launch {
            translatedData = selectedTranslatedData
            _uiState.update {
                it.copy(
                    sourceText = selectedTranslatedData.translationDetails.sourceText.toString(),
                    showResultView = true,
                    isFavourite = true,
                    translationResult = TranslationResult.TRANSLATED
                )
            }

            translatedText = selectedTranslatedData.translationDetails.translatedText.toString()
            translatedTextField = TextFieldValue(selectedTranslatedData.translationDetails.translatedText.toString())
            loadLanguages()
        }
    }

    /**
     * Hiding the toast also clears feedbackData.
     */
    fun toggleGoodFeedbackToast(value: Boolean) {
        _uiState.update {
            it.copy(showFeedbackToast = value)
        }
        if (!value) feedbackData = null
    }

    /**
     * Flips isFavorite in the UI state only; nothing is written to the database here.
     */
    fun toggleFavorite() {
        _uiState.update { it.copy(isFavorite = !it.isFavorite) }
    }
}
