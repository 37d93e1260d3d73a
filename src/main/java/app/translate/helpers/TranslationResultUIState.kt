package app.translate.helpers

import com.zoho.translate.database.models.TranslatedData

/*
 * What the translation screen is asked to do next (Layer A's TranslationResultUIState). The screen
 * view model's currentPage holds it (setCurrentPage); translationResultHandler acts on it and puts
 * Idle back.
 */

typealias TranslationResultUIState = Page

/** Nothing to do. */
typealias Idle = InitialPage

/** A favourite picked in the history list: it is shown in the translation screen. */
data class FavoriteClickedItem(val translatedData: TranslatedData) : Page

/** The corrected translation handed back by the translation feedback screen. */
data class EditedTranslation(val text: String) : Page

/** The widget's text button: the input field takes the focus. */
object Refresh : Page

/** The widget's speak button: voice input starts. */
object Reset : Page
