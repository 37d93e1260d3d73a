/*
 * Holds four privacy toggles; anonymous sending starts on, the others off.
 */
package com.zoho.translate.viewmodels

data class PrivacyUiState(

    var sendUsageReports : Boolean = false,
    var sendCrashReports : Boolean = false,
    var sendAnonymous : Boolean = true,
    var textCopy : Boolean = false
)
