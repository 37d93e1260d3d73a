/*
 * Bundles the settings state; user and preferred language default to null, loader off, encrypted
 * display on.
 */
package com.zoho.translate.viewmodels

import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.translate.database.models.Language

data class SettingsUiState(
    var currentUser: UserData? = null,
    var showLoader: Boolean = false,
    var preferredLanguage : Language? = null,
    var showEncrypted : Boolean =  true
)
