/*
 * Keeps the source and target languages for the translation screen, plus a separate pair for the
 * chat view, in step with the selections stored by LanguageRepository. initialFetch starts
 * collectors that copy repository emissions into the source, target, chatViewSource and
 * chatViewTarget flows and record each change in languageState or chatLanguageState for the UI to
 * read and clear. User actions such as swaps, picker choices and history items write those flows
 * directly, persist through the repository and refresh the quick-action widget. The fields
 * languageSelection, isSwapped, isLanguagesChangedByFavoriteItem and detectedLanguage are shared
 * by all these paths and decide whether a repository emission may overwrite the in-memory choice.
 */
package com.zoho.translate.viewmodels

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.ui.composables.getDetectLanguage
import com.zoho.translate.viewmodels.LanguageSelection.NONE
import com.zoho.translate.viewmodels.LanguageState.BOTH_LANGUAGES_CHANGED
import com.zoho.translate.viewmodels.LanguageState.DETECTED_SOURCE_LANGUAGE
import com.zoho.translate.viewmodels.LanguageState.LANGUAGES_SWAPPED
import com.zoho.translate.viewmodels.LanguageState.NO_CHANGES
import com.zoho.translate.viewmodels.LanguageState.SOURCE_LANGUAGE_CHANGED
import com.zoho.translate.viewmodels.LanguageState.TARGET_LANGUAGE_CHANGED
import com.zoho.translate.viewmodels.ListLoadStatus.LOADING
import com.zoho.translate.widgets.WidgetRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class LanguageSelectionViewModel @Inject constructor(
    val languageRepository: LanguageRepository,
    val widgetRepository: WidgetRepository
) : ViewModel() {
    var searchText = MutableStateFlow("")
    private val languageState = MutableStateFlow<LanguageState>(NO_CHANGES)
    private val chatLanguageState = MutableStateFlow<LanguageState>(NO_CHANGES)
    /**
     * Names the picker that is open. The main collectors read it to accept emissions while history
     * languages are shown. The timer set up in navigatingUpFromSelectionView resets it to NONE, so
     * writes to it go through synchronized(this).
     */
    var languageSelection = NONE
    /**
     * Holds only the newest pending reset. The timer task compares itself to this field by
     * identity, so a replaced timer never clears a newer selection.
     */
    private var selectionResetTimer: Timer? = null

    /**
     * Basically contains the updated languages from the languages table.
     */
    val srcLanguageListAsFlow: Flow<List<Language>> = languageRepository.getAllLanguages()

    private val _listLoadingStatus = MutableStateFlow<ListLoadStatus>(LOADING)
    val listLoadingStatus = _listLoadingStatus.asStateFlow()
    val targetLanguageListAsFlow: Flow<List<Language>> = languageRepository.getAllLanguages(false)
    val preferredLanguageListAsFlow = languageRepository.getPreferredLanguagesAsFlow()
    /**
     * Set once by updateViewHeight. The first call that finds it at 0.dp fixes its value.
     */
    var viewHeight = 0.dp
    val languageListForChatView = languageRepository.getAllLanguagesWithSpeechSupportAsFlow()
    /**
     * Read synchronously during construction. These values fill the four language flows until the
     * fetch collectors emit.
     */
    private val sourceBackup = languageRepository.getBackupSource(true)
    private val targetBackup = languageRepository.getBackupTarget()

    private val sourceWithoutDetectLangBackup = languageRepository.getBackupSource(false)
    private val targetBackupForChatView = languageRepository.getBackupTargetForChatView()
    var source: MutableStateFlow<Language> = MutableStateFlow(sourceBackup)
    var chatViewSource: MutableStateFlow<Language> =
        MutableStateFlow(sourceWithoutDetectLangBackup)
    var target: MutableStateFlow<Language> = MutableStateFlow(targetBackup)
    var chatViewTarget: MutableStateFlow<Language> =
        MutableStateFlow(targetBackupForChatView)


    /**
     * While true, the main collectors update the flows but leave languageState alone, so a
     * LANGUAGES_SWAPPED state is not replaced. navigatingUpFromSelectionView and
     * resetToSelectedLanguages set it back to false.
     */
    var isSwapped = false
    /**
     * While true, a stored-language emission is applied only if the matching picker is open. This
     * keeps languages taken from a history item in place until the user picks explicitly.
     */
    private var isLanguagesChangedByFavoriteItem = false
    /**
     * When set, the source collector shows this language instead of the stored selection.
     */
    var detectedLanguage: Language? = null
    /**
     * Snapshot of the stored pair, taken the first time a history item is applied.
     * resetToSelectedLanguages restores it and then sets both fields to null again.
     */
    private var previousSourceLanguage: Language? = null
    private var previousTargetLanguage: Language? = null

    /**
     * getting source languages from db and whenever If there is update in db collectLatest will update it.
     */
    fun fetchSourceLanguage() {
        viewModelScope.launch {
            languageRepository.getSelectedSourceLanguageAsFlow().collectLatest { language ->
                val isSourceLanguageChangedOnDb = source.value != language
                val isSourceLangSelectionTriggered =
                    languageSelection == LanguageSelection.SOURCE
                // With a detected language and the flag off, an emission applies unless its code
                // equals the detect placeholder's code, so a stored auto-detect choice does not
                // hide the detected language. Without a detected language, it applies only when it
                // differs from the current source.
                val shouldUpdateSource = detectedLanguage?.let {
                    if (isLanguagesChangedByFavoriteItem) isSourceLangSelectionTriggered else language.languageCode != getDetectLanguage().languageCode
                } ?: run {
                    if (isLanguagesChangedByFavoriteItem) isSourceLangSelectionTriggered else isSourceLanguageChangedOnDb
                }
                if (shouldUpdateSource) {
                    if (isSourceLangSelectionTriggered) {
                        clearDetectedLanguage()
                    }
                    source.value = detectedLanguage ?: language
                    // While isSwapped is true the swap action has already set the language state, so source updates don't change it.
                    if (!isSwapped) {
                        languageState.value = SOURCE_LANGUAGE_CHANGED(source.value)
                    }
                }
            }
        }
    }

    fun fetchSourceForChatView() {
        viewModelScope.launch {
            languageRepository.getSelectedSourceCodeForChatViewAsFlow().collectLatest {
                // Codes are compared, not Language objects. A repeated code skips the lookup and
                // produces no chat state change.
                if (chatViewSource.value.languageCode == it) return@collectLatest
                val language = languageRepository.getLanguageForLangCode(it)
                chatLanguageState.value = SOURCE_LANGUAGE_CHANGED(language)
                chatViewSource.value = language
            }
        }
    }

    fun fetchTargetForChatView() {
        viewModelScope.launch {
            languageRepository.getSelectedTargetCodeForChatViewAsFlow().collectLatest {
                if (chatViewTarget.value.languageCode == it) return@collectLatest
                val language = languageRepository.getLanguageForLangCode(it)
                chatLanguageState.value = TARGET_LANGUAGE_CHANGED(language)
                chatViewTarget.value = language
            }
        }
    }

    fun fetchTargetLanguage() {
        viewModelScope.launch {
            languageRepository.getSelectedTargetLanguageAsFlow().collectLatest {
                // Uses Language equality against the in-memory target, so an emission equal to the
                // current target is ignored unless the picker rule applies.
                val isTargetLanguageChangedOnDb = target.value != it
                val isTargetLangSelectionTriggered =
                    languageSelection == LanguageSelection.TARGET
                val shouldUpdateTarget =
                    if (isLanguagesChangedByFavoriteItem) isTargetLangSelectionTriggered else isTargetLanguageChangedOnDb
                if (shouldUpdateTarget) {
                    target.value = it
                    // While isSwapped is true the swap action has already set the language state, so target updates don't change it.
                    if (!isSwapped) {
                        languageState.value = TARGET_LANGUAGE_CHANGED(target.value)
                    }
                }
            }
        }
    }

    fun clearLanguageState() {
        languageState.value = NO_CHANGES
    }

    /**
     * Returns the mutable flow itself, so callers can write the state as well as read it.
     */
    fun getLanguageState(): MutableStateFlow<LanguageState> {
        return languageState
    }

    fun getChatLanguageState(): MutableStateFlow<LanguageState> {
        return chatLanguageState
    }

    /**
     * Updates the languageSelection value based on which source and target view are triggered
     */
    fun updateLanguageSelection(currentSelection: LanguageSelection) {
        // The lock is shared with the timer task. Cancelling the pending reset stops it from later
        // setting this new selection back to NONE.
        synchronized(this) {
            selectionResetTimer?.cancel()
            selectionResetTimer = null
            languageSelection = currentSelection
        }
    }

    /**
     * Changes only the in-memory flow. It neither persists the language nor emits a languageState.
     */
    fun changeSourceLanguage(language: Language) {
        source.value = language
    }

    fun changeSourceLanguageWithDetectedLanguage(language: Language) {
        // detectedLanguage is set before source changes, so a source emission collected afterwards
        // keeps the detected language.
        detectedLanguage = language
        languageState.update {
            DETECTED_SOURCE_LANGUAGE(
                language
            )
        }
        changeSourceLanguage(language)
    }

    fun changeTargetLanguage(language: Language) {
        target.value = language
    }

    fun updateSearchText(historySearchText: String) {
        searchText.value = historySearchText
        updateListLoadStatus(LOADING)
    }

    fun updateListLoadStatus(listLoadStatus: ListLoadStatus) {
        _listLoadingStatus.update {
            listLoadStatus
        }
    }

    /**
     * The in-memory swap happens at once on the calling thread. The state update and persistence
     * run on Dispatchers.IO in a scope separate from viewModelScope.
     */
    fun swapLanguage() {
        val oldSource = source.value
        val oldTarget = target.value
        source.value = oldTarget
        target.value = oldSource
        CoroutineScope(Dispatchers.IO).launch {
            clearDetectedLanguage()
            languageState.update {
                // The third argument is isSwapped read before toggleSwapped(true). The first swap
                // after a reset passes true, and every later swap passes false, because nothing
                // here sets isSwapped back to false.
                LANGUAGES_SWAPPED(
                    oldTarget,
                    oldSource,
                    !(isSwapped)
                )
            }
            toggleSwapped(true)
            // When languages came from a history item, the swap stays in memory, and the stored
            // selection and widget are left unchanged.
            if (!getLanguageSelectionFlag()) {
                languageRepository.swapLanguage(oldSource, oldTarget)
                widgetRepository.updateQuickActionWidget()
            }
        }
        // Logged on the calling thread, possibly before the background work has finished.
        Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.SWAP_ACTION, "TranslationHomeView")
    }

    /**
     * chatViewSource and chatViewTarget are not written here. They change only when the chat
     * collectors receive new codes. Setting isSwapped also stops the main collectors from emitting
     * languageState.
     */
    fun swapLanguageOnChatView() {
        toggleSwapped(true)
        val currentSource = chatViewSource.value
        val currentTarget = chatViewTarget.value
        CoroutineScope(Dispatchers.IO).launch {
            languageRepository.swapLanguage(currentSource, currentTarget)
            widgetRepository.updateQuickActionWidget()
        }
        Analytics.logEvent(ZAEvents.LANGUAGE_SELECTION.SWAP_ACTION, "TranslationHomeView")
    }

    fun toggleSwapped(value: Boolean) {
        isSwapped = value
    }

    /**
     * Persists the language and refreshes the widget but does not write source or target. Those
     * flows change only through their collectors or other setters.
     */
    fun updateSelectedLanguage(language: Language, isSourceLanguage: Boolean = true) {
        viewModelScope.launch {
            languageRepository.updateSelectedLanguage(language, isSourceLanguage)
            widgetRepository.updateQuickActionWidget()
        }
    }


    /**
     * Blocks the caller while running on Dispatchers.IO. The preferred language goes first,
     * followed by the recent codes in stored order; codes with no matching language are dropped.
     */
    fun getRecentLanguages(): ArrayList<Language> {
        return runBlocking(Dispatchers.IO) {
            val recentCodes = languageRepository.getRecentLanguages()
            val recentLanguages = ArrayList<Language>()
            for (code in recentCodes) {
                languageRepository.getLanguageByCode(code)?.let {
                    recentLanguages.add(it)
                }
            }
            val language = languageRepository.getPreferredLanguage()
            language?.let {
                recentLanguages.add(0, language)
            }
            recentLanguages
        }
    }

    /**
     * Excludes the selected code and the preferred language from the recent codes and keeps at
     * most three. Example: preferred fr, recents es, fr, de, it, selected es gives fr, de, it.
     * With fr selected instead, the result is es, de, it.
     */
    fun getRecentLanguages(selectedLanguageCode: String?): List<Language> {
        return runBlocking(Dispatchers.IO) {
            var recentLanguages: MutableList<Language> = ArrayList()
            val recentCodes = languageRepository.getRecentLanguages()
            val language = languageRepository.getPreferredLanguage()
            language?.takeIf { selectedLanguageCode != it.languageCode }?.let {
                recentLanguages.add(0, it)
            }
            for (code in recentCodes) {
                languageRepository.getLanguageByCode(code)?.takeIf {
                    selectedLanguageCode != it.languageCode && language?.languageCode != it.languageCode
                }
                    ?.let { recentLanguages.add(it) }
            }
            if (recentLanguages.size > 3) recentLanguages = recentLanguages.subList(0, 3)
            recentLanguages
        }
    }

    fun updatePreferenceLanguageInServer() {
        languageRepository.updatePreferenceLanguageInServer()
    }

    fun updateViewHeight(height: Dp) {
        if (viewHeight == 0.dp) {
            viewHeight = height
        }
    }

    /**
     * isSwapped clears at once, but languageSelection stays for 1000 ms. During that time,
     * collector emissions can still be matched to the picker that was used.
     */
    fun navigatingUpFromSelectionView() {
        isSwapped = false
        val timer = Timer()
        synchronized(this) {
            selectionResetTimer?.cancel()
            selectionResetTimer = timer
        }
        timer.schedule(object : TimerTask() {
            override fun run() {
                synchronized(this@LanguageSelectionViewModel) {
                    // A newer navigation or an updateLanguageSelection call has replaced or
                    // cleared the field, so this stale task changes nothing.
                    if (selectionResetTimer === timer) {
                        languageSelection = NONE
                        selectionResetTimer = null
                    }
                }
                // Cancelling after the single run ends this Timer's thread.
                timer.cancel()
            }
        }, 1000)
        updateListLoadStatus(LOADING)
        clearSearchText()
    }

    fun clearSearchText() {
        searchText.update { "" }
    }

    /**
     * Blocks the calling thread. The preferred language moves from the stored one to the given
     * language, which also becomes the selected language with false, the same flag
     * resetToSelectedLanguages passes for the target.
     */
    fun toggleLanguagePreference(language: Language, onLimitReached: () -> Unit) {
        runBlocking {
            val prefLanguage = languageRepository.getPreferredLanguage()
            languageRepository.updatePreferredLanguage(prefLanguage, language)
            languageRepository.updateSelectedLanguage(
                language,
                false
            )
        }
    }

    fun clearDetectedLanguage() {
        detectedLanguage = null
    }

    /**
     * Does nothing unless a language was detected. Otherwise it restores the stored source, or the
     * detect placeholder when none is stored, and reports that choice to the callback.
     */
    fun changeToAutoDetectIfNeeded(onLanguageChanged: (Language) -> Unit) {
        detectedLanguage?.let {
            runBlocking {
                val source = languageRepository.getSelectedSourceLanguage() ?: getDetectLanguage()
                clearDetectedLanguage()
                changeSourceLanguage(source)
                onLanguageChanged(source)
            }
        }
    }

    /**
     * Each call launches four new collectors in viewModelScope; a second call runs another set
     * alongside the first.
     */
    fun initialFetch() {
        fetchSourceLanguage()
        fetchTargetLanguage()
        fetchSourceForChatView()
        fetchTargetForChatView()
    }

    /**
     * In-memory only, with one combined state. The repository selection is left unchanged.
     */
    fun changeSourceAndTargetLanguage(srcLang: Language, targetLang: Language) {
        source.value = srcLang
        target.value = targetLang
        languageState.update {
            BOTH_LANGUAGES_CHANGED(
                srcLang, targetLang
            )
        }
    }

    fun changeLanguageSelectionFlag(value: Boolean) {
        isLanguagesChangedByFavoriteItem = value
    }

    fun getLanguageSelectionFlag(): Boolean {
        return isLanguagesChangedByFavoriteItem
    }

    fun changeSourceAndTargetWithTranslatedData(
        translatedData: TranslatedData?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Saved only while both are null, so tapping several history items keeps the pair from
            // before the first one until a reset.
            if (previousSourceLanguage == null && previousTargetLanguage == null) {
                previousSourceLanguage = languageRepository.getSelectedSourceLanguage()
                previousTargetLanguage = languageRepository.getSelectedTargetLanguage()
            }
            if (translatedData != null) {
                // The flag is set before the flows change, so stored emissions arriving afterwards
                // are ignored unless a picker is open. Null data only takes the snapshot.
                changeLanguageSelectionFlag(true)
                changeSourceAndTargetLanguage(
                    translatedData.sourceLanguage,
                    translatedData.targetLanguage
                )
            }
        }
    }

    fun resetToSelectedLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            clearDetectedLanguage()
            changeLanguageSelectionFlag(false)
            toggleSwapped(false)
            // The fallback covers the case with no stored source, giving the detect placeholder.
            val source =
                languageRepository.getSelectedSourceLanguage() ?: getDetectLanguage()
            val history_source = previousSourceLanguage
            // A snapshot that differs from the stored source is persisted and shown; otherwise the
            // stored source is shown.
            if ((history_source != null) && (history_source != source)) {
                languageRepository.updateSelectedLanguage(history_source, true)
                changeSourceLanguage(history_source)
            } else {
                changeSourceLanguage(source)
            }
            // The target changes only when a stored target exists. If none exists, the target flow
            // keeps its value even if a snapshot exists.
            languageRepository.getSelectedTargetLanguage()?.let {
                val history_target = previousTargetLanguage
                if ((history_target != null) && (it != history_target)) {
                    languageRepository.updateSelectedLanguage(history_target, false)
                    changeTargetLanguage(history_target)
                } else {
                    changeTargetLanguage(it)
                }
            }
            languageState.update {
                BOTH_LANGUAGES_CHANGED(
                    this@LanguageSelectionViewModel.source.value,
                    target.value
                )
            }
            previousSourceLanguage = null
            previousTargetLanguage = null
        }
    }

}
