/*
 * Holds feedback state as mutable fields with defaults; a no-argument instance attaches only
 * additional info.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.database.models.Language

data class AppFeedbackUiState(
    var attachLogs: Boolean = false,
    var attachAdditionalInfo: Boolean = true,
    var attachUserContent: Boolean = false,
    var showLoader: Boolean = false,
    var languages: Pair<Language, Language>? = null,
    var email: String = ""
)
