/*
 * Refreshes the favorite-translation widget first, then asks the model to check pending
 * translation statuses.
 */
package com.zoho.translate.viewmodels

class TranslatorHomeWidgetRefresh(private val model: TranslatorHomeViewModel) : () -> Unit {
    override fun invoke() {
        model.widgetRepository.updateTranslateFavoriteWidget()
        model.checkPendingStatusForTranslations()
    }
}
