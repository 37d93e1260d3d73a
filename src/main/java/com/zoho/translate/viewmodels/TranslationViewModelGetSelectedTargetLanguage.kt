/*
 * Stores the repository's selected target language in the given reference for the caller to read
 * afterward.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.database.models.Language
import kotlin.jvm.internal.Ref

private suspend fun TranslationViewModel.getSelectedTargetLanguage(selectedSourceLanguage: Ref.ObjectRef<Language>) {
    selectedSourceLanguage.element = languageRepository.getSelectedTargetLanguage()
}
