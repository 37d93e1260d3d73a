/*
 * Returns a coroutine block that waits 300 milliseconds and then sets the home view model's
 * translation UI state to TextClickedInWidget.
 */
package com.zoho.translate.ui.composables.launcher

import com.zoho.translate.helpers.TranslationResultUIState
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal  fun onTextClickedInWidget(homeViewModel: TranslatorHomeViewModel): suspend CoroutineScope.() -> Unit {
    return {
        delay(300)
        homeViewModel.changeTranslationUIState(TranslationResultUIState.TextClickedInWidget)
    }
}
