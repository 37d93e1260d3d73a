/*
 * Forwards a nullable guest-mode key, together with the model's stored guest-mode preferences, to
 * the language repository's API fetch.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.repositories.LanguageRepository

class LanguagesFetchHandler(
    private val languageRepository: LanguageRepository, private val model: TranslatorHomeViewModel
) : (String?) -> Unit {
    override fun invoke(guestModeKey: String?) {
        languageRepository.getLanguagesFromApi(guestModeKey, model.appPrefs.getGuestModePrefs())
    }
}
