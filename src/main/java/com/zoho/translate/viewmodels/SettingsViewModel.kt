/*
 * Backs the settings screen with one MutableStateFlow of SettingsUiState, which holds the
 * signed-in user, the first preferred language, a loader flag and a display toggle. On creation it
 * reads the current user from the login SDK and starts collecting preferred languages in
 * viewModelScope. Logout shows the loader, waits on any pending translation status, then signs out
 * through the login helper. On success it clears shortcuts, stored translations and both
 * preference stores and refreshes the widgets. In either outcome the loader is hidden after half a
 * second.
 */
package com.zoho.translate.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.translate.TranslateApplication
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.repositories.TranslationRepository
import com.zoho.translate.shortcuts.TranslateShortcuts
import com.zoho.translate.utils.DataEncryption
import com.zoho.translate.utils.NetworkUtils
import com.zoho.translate.widgets.WidgetRepository
import com.zoho.translate.zohologin.ZLoginHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val languageRepository: LanguageRepository,
    val widgetRepository: WidgetRepository,
    val translationRepository: TranslationRepository,
    val zLoginHelper: ZLoginHelper,
    private val networkUtils: NetworkUtils,
    private val dataEncryption: DataEncryption,
    val shortcuts: TranslateShortcuts
) : ViewModel() {

    var settingsUiState = MutableStateFlow(SettingsUiState())
    val appPrefs: AppPreferences = TranslateApplication.appPrefs

    var encryptionKey: String? = null

    init {
        // The field initializer has already run by this point, so the check finds null and a new
        // key is generated each time the ViewModel is created.
        if (encryptionKey == null) encryptionKey = dataEncryption.generateSecretKey()
        val currentUser = zLoginHelper.iamOAuth2SDK.currentUser
        settingsUiState.update { state ->
            state.copy(currentUser = currentUser)
        }
        // collectLatest keeps running while the flow is active, so it gets its own coroutine
        // rather than blocking init.
        viewModelScope.launch {
            listenForPreferredLanguage()
        }
    }

    fun isLoggedIn(): Boolean {
        return zLoginHelper.isLoggedIn()
    }

    fun isNetworkAvailable() = networkUtils.isNetworkAvailable()

    suspend fun listenForPreferredLanguage() {
        languageRepository.getPreferredLanguagesAsFlow().collectLatest {
            // An empty list leaves the previously shown preferredLanguage unchanged, and only the
            // first entry is ever shown.
            if (it.isNotEmpty()) {
                settingsUiState.update { state ->
                    state.copy(
                        preferredLanguage = it[0]
                    )
                }
            }
        }
    }

    fun logout(onLoggedOut: () -> Unit) {
        toggleLoader(true)
        // When translations are pending, proceedLogout runs only from the
        // checkPendingStatusForTranslations callback. The loader stays visible until proceedLogout
        // hides it.
        translationRepository.isPendingStatusForTranslations {
            if (it) {
                translationRepository.checkPendingStatusForTranslations {
                    proceedLogout(onLoggedOut)
                }
            } else {
                proceedLogout(onLoggedOut)
            }
        }
    }

    // Masks the second half of the part before '@' with asterisks
    fun placeHiddenChar(name: String?): String? {
        name?.let { mail ->
            val indexOfAt = mail.indexOfFirst { it == '@' }
            val index = if (indexOfAt == -1) {
                mail.length
            } else indexOfAt
            // The start is at least 1 (0 when nothing precedes the '@'), so the first character
            // always stays visible. For "ab@x" this gives "a*@x".
            val halfIndex = abs(index / 2).let {
                if (it < 2) 1 else it
            }.coerceAtMost(index)
            val stringToDim = mail.substring(halfIndex, index)
            var replacement = ""
            for (i in 1..stringToDim.length) {
                replacement += "*"
            }
            // Only the masked range before '@' is replaced; the rest of the address stays.
            return mail.replaceRange(halfIndex, index, replacement)
        } ?: return null
    }

    fun proceedLogout(onLoggedOut: () -> Unit) {
        zLoginHelper.logout(object : ZLoginHelper.LogoutListener {
            override fun onLogoutFailure() {
                // On failure nothing is cleared and the user state stays as it was; only the
                // loader is hidden.
                viewModelScope.launch(Dispatchers.IO) {
                    delay(500)
                    toggleLoader(false)
                }
            }

            override fun onLogoutSuccess() {
                viewModelScope.launch(Dispatchers.IO) {
                    shortcuts.deleteAllShortcuts()
                    translationRepository.deleteAllTranslations()
                    widgetRepository.updateQuickActionWidget()
                    widgetRepository.updateTranslateFavoriteWidget()
                    TranslateApplication.appPrefs.clearPreferences()
                    TranslateApplication.userPrefs.clearPreferences()
                }
                // onLoggedOut is called right after the cleanup coroutine is launched, so it can
                // run before the translations and preferences are cleared.
                onLoggedOut()
                viewModelScope.launch(Dispatchers.IO) {
                    delay(500)
                    toggleLoader(false)
                }
            }
        })
    }

    fun toggleEncryption() {
        // Only the showEncrypted flag in the UI state flips; encryptionKey is not touched.
        settingsUiState.update { state ->
            state.copy(showEncrypted = !state.showEncrypted)
        }
    }

    fun toggleLoader(value: Boolean) {
        settingsUiState.update { state ->
            state.copy(showLoader = value)
        }
    }

    fun updateThemePreferences(themePreferences: ThemePreferences) {
        appPrefs.saveThemePreferences(themePreferences)
    }

    fun updateUserData(userData: UserData) {
        // Replaces the user captured in init, so the screen shows the newer UserData.
        settingsUiState.update { state ->
            state.copy(currentUser = userData)
        }
    }
}
