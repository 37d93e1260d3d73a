/*
 * Holds the state for picking OCR source and target languages. It exposes repository flows of the
 * available languages and of the saved codes, both defaulting to "en", and it tracks a search
 * string and a list-loading status. Each selection is written back to preferences inside
 * viewModelScope, and the quick-action widget is refreshed only after that write finishes.
 * Changing the search text or leaving the selection view puts the status back to LOADING.
 */
package com.zoho.translate.viewmodels

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.utils.NetworkUtils
import com.zoho.translate.widgets.WidgetRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class OcrLanguageSelectionViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val widgetRepository: WidgetRepository,
    private val networkUtils: NetworkUtils
) : ViewModel() {

    val languages: Flow<List<OcrLanguage>> = languageRepository.getAllOcrLanguagesAsFlow()
    val translatingLanguages: Flow<List<Language>> = languageRepository.getAllLanguages(false)
    val ocrSourceLangCode: Flow<String> = languageRepository.getOcrSrcLangCodeFromPref("en")
    val ocrTargetLangCode: Flow<String> = languageRepository.getOcrTargetLangCodeFromPref("en")

    /**
     * runBlocking blocks the calling thread until the repository lookup returns, and
     * getOcrLanguage does the same.
     */
    fun getLanguage(languageCode: String): Language? = runBlocking {
        languageRepository.getTargetLanguageByCode(languageCode)
    }

    fun getLanguageAsFlow(languageCode: String): Flow<Language?> {
        return languageRepository.getTargetLanguageAsFlow(languageCode)
    }

    fun getOcrLanguage(languageCode: String): OcrLanguage? = runBlocking {
        languageRepository.getOcrLanguageByCode(languageCode)
    }

    /**
     * Reads through the repository's source-language flow, while getOcrLanguage uses the by-code
     * lookup.
     */
    fun getOcrLanguageAsFlow(languageCode: String): Flow<OcrLanguage?> {
        return languageRepository.getSourceLanguageAsFlow(languageCode)
    }

    /**
     * A value of 0.dp means no height has been recorded yet, and updateViewHeight relies on that.
     */
    var viewHeight: Dp = 0.dp

    private val _listLoadingStatus: MutableStateFlow<ListLoadStatus> = MutableStateFlow(ListLoadStatus.LOADING)
    val listLoadingStatus: StateFlow<ListLoadStatus> = _listLoadingStatus.asStateFlow()

    var searchText = MutableStateFlow("")

    fun clearSearchText() {
        searchText.value = ""
    }

    fun navigatingUpFromSelectionView() {
        // Reopening the view therefore starts from LOADING with an empty filter.
        updateListLoadStatus(ListLoadStatus.LOADING)
        clearSearchText()
    }

    fun updateListLoadStatus(listLoadStatus: ListLoadStatus) {
        _listLoadingStatus.update { listLoadStatus }
    }

    fun updateOcrSourceLanguage(ocrLanguage: OcrLanguage) {
        viewModelScope.launch {
            languageRepository.updateOcrSrcLangCodeInPrefs(ocrLanguage)
            widgetRepository.updateQuickActionWidget()
        }
    }

    /**
     * isCalledForSwap is passed straight to the repository, which decides how a swap is stored.
     */
    fun updateOcrTargetLanguage(language: Language, isCalledForSwap : Boolean = false) {
        viewModelScope.launch {
            languageRepository.updateOcrTargetLangCodeInPrefs(language, isCalledForSwap)
            widgetRepository.updateQuickActionWidget()
        }
    }

    fun updateSearchText(historySearchText: String) {
        searchText.value = historySearchText
        // The status stays LOADING until something calls updateListLoadStatus with another value.
        updateListLoadStatus(ListLoadStatus.LOADING)
    }

    // Only the first measured height is kept
    fun updateViewHeight(height: Dp) {
        // For example, after 320.dp a later 400.dp is ignored, but a first call with 0.dp leaves
        // it unset.
        if (viewHeight == 0.dp) viewHeight = height
    }
}
