/*
 * Supplies the translate button as a composable lambda that fades in or out. The visibility rule
 * is computed on each recomposition from the flags and the view model's foldable check.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class TranslateButtonContent(private val showTranslateBtn: Boolean, private val isTablet: Boolean, private val isLandscape: Boolean, private val homeViewModel: TranslatorHomeViewModel) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // Needs showTranslateBtn, plus a phone, a landscape tablet or a foldable. A portrait
        // tablet that is not foldable hides the button.
        val shouldShowButton = showTranslateBtn && ((isTablet && isLandscape) || (!isTablet || homeViewModel.isFoldable()))
        AnimatedVisibility(visible = shouldShowButton, enter = fadeIn(), exit = fadeOut()) {
            TranslateButton()
        }
    }
}
