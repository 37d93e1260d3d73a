/*
 * Backs the history search screen by loading saved translations, searching them by text and
 * reading a chosen record aloud. Loading and searching both end in onSearchResult, which writes
 * the new loading state into uiState and, for LOADED, puts the list into matchedItems. Reading
 * runs under speakLock and keeps the record and side being read in activeLanguagePair;
 * updateActive(false) clears it, so a later tap finds nothing in progress. highlightMatch is a
 * separate helper that marks the first case-insensitive hit in a string.
 */
package app.translate

import android.os.CancellationSignal
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.google.gson.Gson
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Conversation
import com.zoho.translate.database.models.ConversationDetails
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.database.TranslateDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tts.TtsListener
import app.prefs.UserPreferences
import app.translate.repository.TranslationRepository as TranslationStore
import com.zoho.translate.viewmodels.HistoryLoadingState
import com.zoho.translate.ui.theme.highlightColor
import app.translation2.LanguageRepository
import app.translation2.TranslationRepository
import com.zoho.translate.database.models.TranslatedData as SavedTranslation

internal class ConversationSearchViewModel(
    @JvmField
    val repository: TranslationRepository,
    languageRepository: LanguageRepository,
    @JvmField
    val translationStore: TranslationStore,
) : ViewModel() {
    /**
     * Record being read aloud and which side of it, taken from the flag passed to saveTranslation;
     * null when nothing is being read.
     */
    @JvmField
    var activeLanguagePair: Pair<SavedTranslation, Boolean>? = null
    /**
     * Serialises saveTranslation, so one stop-and-start sequence, including its delay, ends before
     * the next begins.
     */
    private val speakLock = Mutex()
    val userPreferences: UserPreferences = TranslateApplication.sessionManager
    /**
     * Writable state shared by loading, searching and reading; uiStateFlow below is the read-only
     * view for observers.
     */
    @JvmField
    val uiState = MutableStateFlow(HistoryUiState(HistoryLoadingState.NOT_LOADED, null, false, false))
    val uiStateFlow: StateFlow<HistoryUiState> = uiState.asStateFlow()

    init {
        MutableStateFlow(emptyList<Any>())
    }

    @JvmField
    val pendingTranslation = MutableStateFlow<String?>(null)
    val matchedItems = MutableStateFlow<List<Any>>(ArrayList())

    init {
        // Asks the language repository to refresh as soon as the view model is created.
        languageRepository.refreshLanguages("", false)
    }

    fun load(flag: Boolean) {
        // Runs on the IO dispatcher because it reads the repository; with flag true, observers see
        // LOADING before LOADED with the full list.
        viewModelScope.launch(Dispatchers.IO) { if (flag) onSearchResult(HistoryLoadingState.LOADING); onSearchResult(HistoryLoadingState.LOADED(repository.getAllTranslations())) }
    }

    fun saveTranslation(
        inputString: String,
        languageCode: String,
        flag: Boolean,
        data: TranslatedData?,
        engine: TtsListener?,
    ) {
        viewModelScope.launch(Dispatchers.Default) { speakLock.withLock {
            // Reading again while something is read stops it first; the same record and side
            // again only stops, so a second tap works as a stop toggle.
            val speaking = activeLanguagePair
            if (speaking != null) {
                updateActive(false)
                TranslateApplication.ttsManager.stopSpeaking()
                if (speaking.first.translationDetails._id == data?.translationDetails?._id && speaking.second == flag) return@launch
                // Gap between stopping and the next read; the lock is still held, so another tap
                // waits it out.
                delay(100)
            }
            // Stored even when engine is null, in which case nothing is read but the record still
            // counts as active.
            activeLanguagePair = data?.let { Pair(it, flag) }
            if (engine != null) TranslateApplication.ttsManager.readAloud(inputString, languageCode, engine) }
        }
    }

    fun onSearchResult(state: HistoryLoadingState) {
        if (state is HistoryLoadingState.LOADED) {
            // Only LOADED results replace matchedItems; other states leave the previous list in
            // place.
            matchedItems.update { state.translationHistory }
            uiState.update { HistoryUiState.copyState(it, state, null, false, false, 14) }
        } else {
            uiState.update { HistoryUiState.copyState(it, state, null, false, false, 14) }
        }
    }

    fun updateActive(active: Boolean) {
        uiState.update { HistoryUiState.copyState(it, null, null, false, active, 7) }
        // Only a stop clears the pair; passing true keeps whatever saveTranslation stored.
        if (!active) {
            activeLanguagePair = null
        }
    }

    companion object {

        /**
         * Returns the matching text snippets from conversations and posts the combined record list
         * as LOADED; an empty query matches every conversation line and every saved row that has
         * both texts.
         */
        suspend fun searchConversations(viewModel: ConversationSearchViewModel, query: String): List<String> {
            val matchedItems = mutableListOf<String>()
            // Conversation matching and the SQL pattern below both use the trimmed query.
            val trimmedQuery = query.trim()
            val matchingTranslations = viewModel.repository.getAllTranslations()?.filter { translatedData ->
                val conversationJson = translatedData.translationDetails.conversationDetails
                var shouldInclude = false
                if (conversationJson != null) {
                    val details = Gson().fromJson(conversationJson, ConversationDetails::class.java)
                    // any stops at the first matching conversation, so later conversations in the
                    // same record add no snippets, and the inner any adds only the first matching
                    // translation. Example: query "hi" against translations "Hi there" and "hi
                    // again" adds only "Hi there".
                    shouldInclude = (details?.conversationTranslation?.conversations as List<Conversation>?)?.any { conversation ->
                        val titleMatch = conversation.originalContent.text.contains(trimmedQuery, true)
                        if (titleMatch) {
                            matchedItems.add(conversation.originalContent.text)
                        }
                        val contentMatch = conversation.translations.any { content ->
                            val found = content.text.contains(trimmedQuery, true)
                            if (found) {
                                matchedItems.add(content.text)
                            }
                            found
                        }
                        titleMatch || contentMatch
                    } == true
                }
                shouldInclude
            } ?: emptyList()

            // saved translations whose source or translated text contains the trimmed query
            val pattern = "%$trimmedQuery%"
            val dao = viewModel.repository.translationDetailsDao
            val statement = RoomSQLiteQuery.acquire(
                "SELECT DISTINCT TranslationDetails.* FROM TranslationDetails WHERE (TranslationDetails.sourceText LIKE ? OR TranslationDetails.translatedText LIKE ?) AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC",
                2,
            )
            statement.bindString(1, pattern)
            statement.bindString(2, pattern)
            val signal = CancellationSignal()
            // Ids arrive in descending localVersion order; use closes the cursor once the list is
            // built.
            val savedIds = TranslateDatabase.instance.query(statement, signal).use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getLong(cursor.getColumnIndexOrThrow("_id")) else null }.toList()
            }
            statement.release()
            // Each id is loaded again through the DAO, and ids with no record are dropped.
            val savedDetails = savedIds.mapNotNull { dao.getTranslatedDataForId(it) }
            val results = matchingTranslations + (savedDetails ?: emptyList())
            viewModel.onSearchResult(HistoryLoadingState.LOADED(results))
            return matchedItems
        }

        @JvmStatic
        fun highlightMatch(fullText: String, pattern: String): AnnotatedString {
            // Only the first case-insensitive hit is styled: "Hello hello" with "HELLO" gives
            // index 0 and the range 0 until 5. An empty pattern gives index 0 and an empty range.
            val index = fullText.indexOf(pattern, ignoreCase = true)
            return if (index != -1) {
                buildAnnotatedString {
                    append(fullText)
                    addStyle(SpanStyle(background = highlightColor), index, pattern.length + index)
                }
            } else {
                AnnotatedString(fullText)
            }
        }
    }
}
