/*
 * Sealed set of UI states: a `when` with no else branch must cover all five subclasses, and only
 * the two data classes carry values.
 */
package com.zoho.translate.helpers

import com.zoho.translate.database.models.TranslatedData

sealed class TranslationResultUIState {
    data class EditedTranslation(val changedText: String): TranslationResultUIState()
    /**
     * Objects are single instances without payload.
     */
    object NoChanges : TranslationResultUIState()
    object TextClickedInWidget : TranslationResultUIState()
    object SpeakClickedInWidget : TranslationResultUIState()
    data class FavoriteClickedItem(val selectedFavouriteItem: TranslatedData): TranslationResultUIState()
}
