/*
 * Wires the translation bottom sheet to Compose state owned by the caller: sheet height, corner
 * shape, a first-time flag, the view model's expansion type and the system bar colors. Content
 * hands TranslationBottomSheet a TranslateAppBottomSheetCallback built from that same state, plus
 * collapse and expand lambdas. Each lambda launches a coroutine on the given scope, writes the
 * shared state and then animates the scaffold's sheet last. Because the state is MutableState,
 * these writes recompose the sheet with its new height and shape.
 */
package com.zoho.translate

import android.content.res.Configuration
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.SystemUiController
import com.zoho.translate.camera.CameraX
import com.zoho.translate.ui.elements.TranslationBottomSheet
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scaffold content shown inside the translation bottom sheet.
 */
internal class TranslateAppBottomSheetContent(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val cameraX: CameraX,
    private val translationBottomSheetHeight: MutableState<Int>,
    private val mutableIsFirstTime: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val homeViewModel: TranslatorHomeViewModel,
    private val configuration: Configuration,
    private val translationBottomSheetShape: MutableState<RoundedCornerShape>,
    private val dp16Dimen: Dp,
    private val dp0Dimen: Dp,
    private val systemUiController: SystemUiController
) {

    @Composable
    fun ColumnScope.Content() {
        // The height is read from state during composition, so a write from either lambda
        // recomposes this call; for example, screenHeightDp 780 gives Modifier.height(780.dp).
        TranslationBottomSheet(
            modifier = Modifier.height(translationBottomSheetHeight.value.dp),
            bottomSheetScaffoldState = bottomSheetScaffoldState,
            bottomSheetCallback =
                TranslateAppBottomSheetCallback(
                    coroutineScope,
                    homeViewModel,
                    configuration,
                    translationBottomSheetShape,
                    dp16Dimen,
                    dp0Dimen,
                    systemUiController,
                    bottomSheetScaffoldState,
                    mutableIsFirstTime,
                    translationBottomSheetHeight
                ),
            collapseBottomSheet = {
                coroutineScope.launch {
                    // The first interaction switches the sheet to full screen height.
                    if (mutableIsFirstTime.value) {
                        mutableIsFirstTime.value = false
                        // screenHeightDp is already in dp, so it goes straight into the height
                        // modifier without conversion.
                        translationBottomSheetHeight.value = configuration.screenHeightDp
                    }
                    // Only the collapse path resets the bar colors to appBackground; expand does
                    // not touch them here.
                    systemUiController.setSystemBarsColor(appBackground)
                    homeViewModel.updateBottomSheetExpandedType(ExpandedType.COLLAPSED)
                    // The parameter order is topStart, topEnd, bottomEnd, bottomStart, so only the
                    // two top corners get the dp16Dimen radius.
                    translationBottomSheetShape.value =
                        RoundedCornerShape(dp16Dimen, dp16Dimen, dp0Dimen, dp0Dimen)
                    // The state writes above finish before this suspending animation starts, so
                    // the sheet already has its collapsed shape while it moves.
                    bottomSheetScaffoldState.bottomSheetState.collapse()
                }
            },
            expandBottomSheet = {
                coroutineScope.launch {
                    // This only clears the flag, because the full-screen height is set below
                    // whether or not it is the first time.
                    if (mutableIsFirstTime.value) {
                        mutableIsFirstTime.value = false
                    }
                    homeViewModel.updateBottomSheetExpandedType(ExpandedType.FULL)
                    translationBottomSheetHeight.value = configuration.screenHeightDp
                    // Every corner gets dp0Dimen, so the fully expanded sheet has square corners.
                    translationBottomSheetShape.value = RoundedCornerShape(dp0Dimen)
                    // expand() suspends until the animation ends, which is why it runs inside the
                    // launched coroutine and the click callback returns at once.
                    bottomSheetScaffoldState.bottomSheetState.expand()
                }
            },
            isFirstTime = mutableIsFirstTime.value,
            cameraX = cameraX
        )
    }
}
