/*
 * Updates the translation sheet's shape, height and expanded type, whitens the system bars, and
 * only then suspends on expand, so the sheet opens already sized and shaped. Because expand
 * suspends, this must run inside a coroutine.
 */
package com.zoho.translate

import android.content.res.Configuration

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.google.accompanist.systemuicontroller.SystemUiController
import com.zoho.translate.utils.divideToPercent
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

suspend fun expandBottomSheet(
    homeViewModel: TranslatorHomeViewModel,
    configuration: Configuration,
    translationBottomSheetShape: MutableState<RoundedCornerShape>,
    dp16Dimen: Dp,
    dp0Dimen: Dp,
    systemUiController: SystemUiController,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    isFirstTime: MutableState<Boolean>,
    translationBottomSheetHeight: MutableState<Int>
) {
    // The first expansion opens the sheet half-way with rounded top corners; later ones open it full screen.
    translationBottomSheetShape.value = if (isFirstTime.value) {
        // The flag is cleared before expand runs, so only the first call takes the half path, even
        // if that expand is cancelled.
        isFirstTime.value = false
        homeViewModel.updateBottomSheetExpandedType(ExpandedType.HALF)
        translationBottomSheetHeight.value = divideToPercent(configuration.screenHeightDp, 0.92f)
        RoundedCornerShape(dp16Dimen, dp16Dimen, dp0Dimen, dp0Dimen)
    } else {
        homeViewModel.updateBottomSheetExpandedType(ExpandedType.FULL)
        // Full height is four more than the screen height in dp, so 800 gives 804.
        translationBottomSheetHeight.value = configuration.screenHeightDp + 4
        RoundedCornerShape(dp0Dimen)
    }
    // This runs before the suspending expand, so the bar colour changes as the sheet starts
    // opening.
    systemUiController.setSystemBarsColor(Color.White)
    // Suspends until the sheet's expand animation finishes or the coroutine is cancelled.
    bottomSheetScaffoldState.bottomSheetState.expand()
}
