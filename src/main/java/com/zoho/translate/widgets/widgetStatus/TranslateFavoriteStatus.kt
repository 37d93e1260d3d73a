/*
 * Sealed set of states for the favourites widget: a loaded translation, not signed in, or nothing
 * to show; all are Serializable.
 */
package com.zoho.translate.widgets.widgetStatus

import com.zoho.translate.widgets.model.TranslateFavData

import java.io.Serializable

sealed class TranslateFavoriteStatus : Serializable {
    data class showTranslation(var translateFavData : TranslateFavData) : TranslateFavoriteStatus()
    data object isUnAuthorised : TranslateFavoriteStatus()
    data object noTranslationsAvailable : TranslateFavoriteStatus()
}
