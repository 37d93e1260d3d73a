/*
 * Sealed outcome type in which Success carries a TranslatedResponse and Failed carries an error
 * message.
 */
package com.zoho.translate.repositories

import com.zoho.translate.networkhelpers.reponses.TranslatedResponse

/**
 * Because the class is sealed, a `when` over it is exhaustive with these two subclasses.
 */
sealed class TranslateFavWidgetResult {
    data class Success(var translatedResponse : TranslatedResponse) : TranslateFavWidgetResult()
    data class Failed(var errorMessage : String) : TranslateFavWidgetResult()
}
