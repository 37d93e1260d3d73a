package app.translate

import com.zoho.translate.viewmodels.SettingsUiState

/** Whether the settings screen shows its loader (the session's loading state). */
internal var UserSessionViewModel.isRefreshing: Boolean
    get() = (uiState.value as SettingsUiState).showLoader
    set(value) = setLoading(value)
