/*
 * Wraps expandBottomSheet in a plain function value so that non-suspending callers, such as click
 * handlers, can start it. It launches a coroutine in the given scope and passes every argument
 * through unchanged.
 */
package com.zoho.translate

import android.content.res.Configuration

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

import com.google.accompanist.systemuicontroller.SystemUiController
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Arguments come in the same order expandBottomSheet takes them; the first Dp is the corner radius
 * for the half sheet, and the second is the radius for the other corners.
 */
val expandBottomSheetLauncher: (
    CoroutineScope,
    TranslatorHomeViewModel,
    Configuration,
    MutableState<RoundedCornerShape>,
    Dp,
    Dp,
    SystemUiController,
    BottomSheetScaffoldState,
    MutableState<Boolean>,
    MutableState<Int>
) -> Unit = { scope, homeViewModel, configuration, translationBottomSheetShape, dp16Dimen, dp0Dimen, systemUiController, bottomSheetScaffoldState, isFirstTime, translationBottomSheetHeight ->
    scope.launch {
        // The launcher returns once this coroutine is launched; cancelling the scope stops the
        // expand partway.
        expandBottomSheet(
            homeViewModel,
            configuration,
            translationBottomSheetShape,
            dp16Dimen,
            dp0Dimen,
            systemUiController,
            bottomSheetScaffoldState,
            isFirstTime,
            translationBottomSheetHeight
        )
    }
}
