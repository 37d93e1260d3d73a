/*
 * Describes how the source and target language pair changed, as a closed set of six cases, so a
 * when over it can be exhaustive.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.database.models.Language

sealed class LanguageState {

    data object NO_CHANGES : LanguageState()

    data class SOURCE_LANGUAGE_CHANGED(val language : Language) : LanguageState()

    data class TARGET_LANGUAGE_CHANGED(val language : Language) : LanguageState()

    data class BOTH_LANGUAGES_CHANGED(val srcLanguage : Language ,
                                      val targetLanguage : Language) : LanguageState()

    /**
     * Carries the pair after swapping together with a needTranslation flag, unlike the other
     * cases, which carry only languages.
     */
    data class LANGUAGES_SWAPPED(val srcLanguage : Language ,
                                 val targetLanguage : Language ,
                                 val needTranslation : Boolean) : LanguageState()

    data class DETECTED_SOURCE_LANGUAGE(val language: Language) : LanguageState()
}
