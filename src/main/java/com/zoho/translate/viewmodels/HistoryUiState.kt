/*
 * Mutable state holder whose defaults give a not-loaded history with no search text and both flags
 * off.
 */
package com.zoho.translate.viewmodels

data class HistoryUiState (
    var historyLoadingState : HistoryLoadingState = HistoryLoadingState.NOT_LOADED,
    var searchText : String? = null,
    var isRefreshing : Boolean = false,
    var isReading : Boolean = false,
)
