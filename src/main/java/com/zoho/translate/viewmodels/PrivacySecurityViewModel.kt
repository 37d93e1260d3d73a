/*
 * Mirrors four privacy preferences from UserPreferences into one StateFlow of PrivacyUiState for
 * the UI. At construction, init launches one coroutine per preference. Each coroutine collects its
 * flow until viewModelScope is cancelled and copies non-null values into the matching field. Null
 * emissions are skipped, so a field keeps its previous value, which is the PrivacyUiState default
 * until a value arrives.
 */
package com.zoho.translate.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.translate.TranslateApplication
import com.zoho.translate.preferences.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PrivacySecurityViewModel @Inject constructor() : ViewModel() {

    /**
     * Obtained from the application object rather than through the injected constructor.
     */
    private val userPrefs: UserPreferences = TranslateApplication.userPrefs

    private val _privacyUiState = MutableStateFlow(PrivacyUiState())
    val privacyUiState: StateFlow<PrivacyUiState> = _privacyUiState.asStateFlow()

    /**
     * Calling a fetch method again later starts an extra collector on the same flow, which writes
     * the same values.
     */
    init {
        fetchSendUsageReport()
        fetchSendCrashReport()
        fetchTextCopy()
        fetchSendAnonymously()
    }

    fun fetchSendAnonymously() {
        viewModelScope.launch {
            userPrefs.sendAnonymousAsFlow.collectLatest { value ->
                if(value != null)
                // update applies copy atomically, so collectors writing different fields at once
                // don't lose each other's changes.
                _privacyUiState.update { it.copy(sendAnonymous = value) }
            }
        }
    }

    fun fetchSendCrashReport() {
        viewModelScope.launch {
            userPrefs.preferredSendCrashReportsAsFlow.collectLatest { value ->
                if (value != null) {
                    _privacyUiState.update { it.copy(sendCrashReports = value) }
                }
            }
        }
    }

    fun fetchSendUsageReport() {
        viewModelScope.launch {
            userPrefs.preferredSendUsageReportsAsFlow.collectLatest { value ->
                if (value != null) {
                    _privacyUiState.update { it.copy(sendUsageReports = value) }
                }
            }
        }
    }

    fun fetchTextCopy() {
        viewModelScope.launch {
            userPrefs.textCopyPrefsAsFlow.collectLatest { value ->
                if (value != null) {
                    _privacyUiState.update { it.copy(textCopy = value) }
                }
            }
        }
    }
}
