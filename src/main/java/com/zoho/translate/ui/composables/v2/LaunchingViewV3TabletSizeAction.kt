/*
 * Records a measured layout size: each call forwards it to the home view model and also stores it
 * in the shared sizeForTablet state.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class LaunchingViewV3TabletSizeAction(
    private val homeViewModel: TranslatorHomeViewModel,
    private val sizeForTablet: MutableState<IntSize>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        homeViewModel.updateLanguageDisplayComponentSize(size)
        sizeForTablet.value = size
    }
}
