package app.translate

import com.zoho.translate.database.models.Language

/** Publishes the stored language list as the view model's loaded state (no list: an empty one). */
internal fun TranslationHomeViewModel.setLanguages(languages: List<Language>?) =
    updateHistoryState(LanguagesLoaded(languages.orEmpty()))
