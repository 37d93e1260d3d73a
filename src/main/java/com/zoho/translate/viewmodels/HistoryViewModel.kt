/*
 * Holds the state behind a translation history screen: the saved translations, the loading,
 * refresh and reading flags, a search snippet and a list of language codes. Loading, searching and
 * filtering all end by replacing translationHistory. Loaded results go through
 * updateHistoryListLoadingState, so the list and the UI loading state change together. Deletion
 * changes the in-memory list at once, persists the change in a coroutine and then refreshes the
 * favorite widget. Speech goes through the shared TextSynthesiser, and speakingHistoryItem records
 * which record and which side is being read.
 */
package com.zoho.translate.viewmodels

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.ConversationDetails
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.repositories.TranslationRepository
import com.zoho.translate.texttospeech.ReadingListener
import com.zoho.translate.texttospeech.TextSynthesiser
import com.zoho.translate.ui.theme.highlightColor
import com.zoho.translate.widgets.WidgetRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val translationRepository: TranslationRepository,
    private val languageRepository: LanguageRepository,
    val widgetRepository: WidgetRepository
) : ViewModel() {

    /**
     * Taken from the application object, so every instance of this view model uses the same
     * synthesiser.
     */
    val tts: TextSynthesiser = TranslateApplication.tts
    private val _historyUiState = MutableStateFlow(HistoryUiState())
    val historyUiState = _historyUiState.asStateFlow()
    var languageList = MutableStateFlow<List<String>>(emptyList())
    val searchText = MutableStateFlow<String?>(null)
    var translationHistory: MutableStateFlow<List<TranslatedData>> = MutableStateFlow(arrayListOf())
    var sourceLanguage: Flow<Language> =
        languageRepository.getSelectedSourceLanguageAsFlow()
    /**
     * The record being read and whether its source side is the one being read; null when nothing
     * is playing, and reset by updateReadingStatus(false).
     */
    var speakingHistoryItem: Pair<TranslatedData, Boolean>? = null

    fun clearSearchText() {
        _historyUiState.update { historyUiState ->
            historyUiState.copy(searchText = null)
        }
    }

    /**
     * index must be the item's position in the current translationHistory, otherwise removeAt
     * throws IndexOutOfBoundsException; a changed copy is assigned rather than mutating the
     * emitted list.
     */
    fun deleteTranslationDetail(index: Int, translatedData: TranslatedData) {
        translationHistory.update { currentList ->
            currentList.toMutableList().apply {
                removeAt(index)
            }
        }

        viewModelScope.launch {
            // Records without a remote id are deleted by local id; the others are flagged removed
            // and saved, and then deleteTranslationFromServer is called.
            if (translatedData.translationDetails.remoteTranslationId == null) {
                translationRepository.deleteTranslationDetailsWithId(
                    translatedData.translationDetails._id
                )
            } else {
                translatedData.translationDetails.removed = true
                translationRepository.updateTranslationDetails(translatedData.translationDetails)
                translationRepository.deleteTranslationFromServer(translatedData)
            }
            widgetRepository.updateTranslateFavoriteWidget()
        }
    }

    /**
     * Matches stored conversation JSON against the trimmed text, then appends the repository's own
     * search results for that text. It publishes the combined list as LOADED and returns the
     * matched snippets. For example, searching "hi" with an original "Hi there" and a translation
     * "Hola hi" adds both strings to contentList.
     */
    suspend fun loadDataForSearchText(searchText: String): List<String> {
        val contentList: ArrayList<String> = arrayListOf()
        val searchedItem = searchText.trim()
        val trimmedSearchText = searchText.trim()
        val targetList = translationRepository.getTranslatedRecords() ?: emptyList()

        val translatedDataList = mutableListOf<TranslatedData>()

        // Keep records whose conversation text or one of its translations matches the search
        targetList.forEach { translatedData ->
            val isPresent =
                translatedData.translationDetails.conversationDetails?.let { conversationDetails ->
                    val conversationDetailsDto = Gson().fromJson(
                        conversationDetails,
                        ConversationDetails::class.java
                    )
                    conversationDetailsDto?.conversationTranslation?.conversations?.any { conversation ->
                        var isFound = false
                        if (conversation.originalContent.text.contains(
                                searchedItem,
                                ignoreCase = true
                            )
                        ) {
                            isFound = true
                            contentList.add(conversation.originalContent.text)
                        }
                        // The break means at most one matching translation per conversation is
                        // collected, even when several contain the text.
                        for (translation in conversation.translations) {
                            if (translation.text.contains(searchedItem, ignoreCase = true)) {
                                isFound = true
                                contentList.add(translation.text)
                                break
                            }
                        }
                        isFound
                    } ?: false
                } ?: false
            if (isPresent) {
                translatedDataList.add(translatedData)
            }
        }
        var results: List<TranslatedData>? =
            translationRepository.getTranslatedRecordsForSearchText(trimmedSearchText)
        // Conversation matches come first in the published list, followed by the repository's
        // matches.
        results = translatedDataList + (results ?: emptyList())
        updateHistoryListLoadingState(
            state = HistoryLoadingState.LOADED(translationHistory = results)
        )
        return contentList
    }

    fun loadFavoritesFromDatabase(
        showLoader: Boolean = true
    ) {
        // Runs on the IO dispatcher. With showLoader false the LOADING state is skipped, so a
        // refresh or a cleared search swaps the list without showing the loader.
        viewModelScope.launch(Dispatchers.IO) {
            if (showLoader) {
                updateHistoryListLoadingState()
            }
            val results: List<TranslatedData> =
                translationRepository.getTranslatedRecords() ?: arrayListOf()
            updateHistoryListLoadingState(
                state = HistoryLoadingState.LOADED(translationHistory = results)
            )
        }
    }

    fun onPullRefresh() {
        updateRefresh(true)
        // When the server fetch completes, the callback reloads from the database without the
        // loader, clears the refresh flag and updates the favorite widget.
        translationRepository.getAllTranslationHistoryFromServer(true, responseCallback = {
            loadFavoritesFromDatabase(showLoader = false)
            updateRefresh(false)
            widgetRepository.updateTranslateFavoriteWidget()
        })
    }

    fun speakText(
        inputString: String,
        languageCode: String,
        isSource: Boolean,
        translatedData: TranslatedData,
        readingListener: ReadingListener
    ) {
        viewModelScope.launch {
            // Any current speech is stopped first. Tapping the same record and side again ends
            // here, which makes the tap a toggle; otherwise the new speech starts after a 100 ms
            // wait.
            if (tts.isSpeaking() && speakingHistoryItem != null) {
                val speakingItem = speakingHistoryItem!!
                updateReadingStatus(false)
                tts.stopSpeaking()
                if (speakingItem.first.translationDetails._id == translatedData.translationDetails._id
                    && isSource == speakingItem.second
                ) {
                    return@launch
                }
                delay(100)
            }
            // Recorded before speaking so the next call can tell whether the same record and side
            // is tapped again.
            speakingHistoryItem = Pair(translatedData, isSource)
            tts.speakText(inputString, languageCode, readingListener)
        }
    }

    fun stopReadingOnExit() {
        if (tts.isSpeaking()) {
            tts.stopSpeaking()
        }
    }

    /**
     * The default LOADING state leaves translationHistory as it is; only a LOADED state replaces
     * the list.
     */
    fun updateHistoryListLoadingState(state: HistoryLoadingState = HistoryLoadingState.LOADING) {
        if (state is HistoryLoadingState.LOADED) {
            translationHistory.update { _ ->
                state.translationHistory
            }
        }
        _historyUiState.update { historyUiState ->
            historyUiState.copy(historyLoadingState = state)
        }
    }

    /**
     * Languages whose languageCode is null are skipped, so the stored list can be shorter than the
     * input.
     */
    fun updateLanguageList(languageList: Collection<Language>) {
        val list = mutableListOf<String>()
        languageList.forEach {
            it.languageCode?.let { languageCode -> list.add(languageCode) }
        }
        this.languageList.value = list
    }

    fun updateReadingStatus(value: Boolean) {
        _historyUiState.update { historyUiState ->
            historyUiState.copy(isReading = value)
        }
        // Clearing the reading flag also forgets the speaking item, so the next speakText call
        // starts speech instead of treating the tap as a toggle.
        if (!value) {
            speakingHistoryItem = null
        }
    }

    fun updateRefresh(value: Boolean) {
        _historyUiState.update { historyUiState ->
            historyUiState.copy(isRefreshing = value)
        }
    }

    /**
     * Non-empty text runs the search on IO and exposes the first matched snippet, or null when
     * nothing matched. Empty text clears the snippet and reloads the full history.
     */
    fun updateSearchText(historySearchText: String) {
        _historyUiState.update { historyUiState ->
            historyUiState.copy(searchText = historySearchText)
        }
        if (historySearchText.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = loadDataForSearchText(historySearchText)
                searchText.update { _ -> result.firstOrNull() }
            }
        } else {
            searchText.update { _ -> null }
            loadFavoritesFromDatabase(showLoader = false)
        }
    }

    /**
     * Returns true without querying when the list is empty. Otherwise it returns false at once,
     * while the filtered records replace translationHistory later in a coroutine.
     */
    fun getRecordsForFilters(languageList: List<String>): Boolean {
        if (languageList.isEmpty()) {
            return true
        }
        viewModelScope.launch {
            translationHistory.update { _ ->
                translationRepository.getTranslatedRecordForFilters(languageList)
            }
        }
        return false
    }

    fun clearLanguageList() {
        languageList.update { _ -> emptyList() }
    }

    /**
     * Matching ignores case and highlights only the first occurrence. For example, "Hello hello"
     * searched with "HELLO" gets the style on characters 0 to 5.
     */
    fun highlightSearchedText(fullText: String, searchText: String): AnnotatedString {
        val startIndex = fullText.indexOf(searchText, 0, true)
        if (startIndex == -1) {
            return AnnotatedString(fullText)
        }
        val highlightedText = AnnotatedString.Builder(fullText).apply {
            val highlightStyle = SpanStyle(background = highlightColor)
            addStyle(highlightStyle, startIndex, startIndex + searchText.length)
        }.toAnnotatedString()
        return highlightedText
    }
}
