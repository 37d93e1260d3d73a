/*
 * Builds the root Compose screen: a modal sheet wraps a bottom-sheet scaffold whose persistent
 * sheet starts expanded. The modal sheet shows either a translated history entry or the filter
 * panel. A string state picks which one, and ScaffoldContent receives that state along with the
 * modal sheet state. The persistent sheet's confirmStateChange callback sets the sheet's height,
 * corner shape and system bar colour, and reports the expansion type to the view model. Each time
 * TranslateApp composes, it requests the speech recognizer's language list by ordered broadcast
 * and passes the result to the view model.
 */
package com.zoho.translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zoho.translate.camera.CameraX
import com.zoho.translate.ui.composables.FilterBottomSheet
import com.zoho.translate.ui.composables.TranslatedView
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.utils.GetSpeechLanguagesReceiver
import com.zoho.translate.utils.SpeechSupportedLanguageListener
import com.zoho.translate.utils.divideToPercent
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Fills the modal sheet with the filter panel. Apply and cancel each launch a coroutine that runs
 * applyFilters or resetFilters and passes toggleFilterState along, which the caller wires to
 * closing the sheet.
 */
@Composable
fun FilterSheetView(
    homeViewModel: TranslatorHomeViewModel,
    toggleFilterState: (Boolean) -> Unit,
) {
    // This scope is cancelled when FilterSheetView leaves the composition, and any unfinished
    // apply or reset coroutine is cancelled with it.
    val coroutineScope = rememberCoroutineScope()

    /** Content */
    Box(modifier = Modifier.fillMaxSize()) {
        FilterBottomSheet(homeViewModel,apply = {
            coroutineScope.launch {
                applyFilters(homeViewModel, toggleFilterState)
            }
        }, cancel = {
            coroutineScope.launch {
                resetFilters(homeViewModel, toggleFilterState)
            }
        })


    }

}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TranslateApp(cameraX: CameraX, homeViewModel: TranslatorHomeViewModel = hiltViewModel()) {
    // dp0 gives square corners and dp16 rounded ones; both feed every sheet shape below.
    val dp0Dimen = MaterialTheme.dimens.commonDimensions.dp0
    val dp16Dimen = MaterialTheme.dimens.commonDimensions.dp16
    val configuration = LocalConfiguration.current


    val coroutineScope = rememberCoroutineScope()
    val controller = rememberSystemUiController()

    /** Variable declarations */
    val filterSheetShapeRadius = remember {
        // Top-corner radius of the modal sheet, passed with dp16 and dp0 to ScaffoldContent so it
        // can change the radius.
        mutableStateOf(dp16Dimen)
    }

    // Stays true until the first confirmed state change of the persistent sheet and decides
    // whether an expand reports HALF or FULL.
    var isFirstTime by remember { mutableStateOf(true) }
    // Height of the persistent sheet. For an 800dp screen, the first collapse sets it to 800 and a
    // later expand sets it to 804.
    var translationBottomSheetHeight by remember {
        mutableStateOf(
            divideToPercent(
                configuration.screenHeightDp, 0.92f
            )
        )

    }
    // Top corners rounded, bottom square; it becomes fully square only on a FULL expand.
    val translationBottomSheetShape = remember {
        mutableStateOf(
            RoundedCornerShape(
                dp16Dimen, dp16Dimen, dp0Dimen, dp0Dimen
            )
        )
    }
    // One modal state is shared by the layout, ScaffoldContent and both close callbacks, so any of
    // them can show or hide the same sheet.
    val filterState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)


    // Only "TranslatedScreen" shows TranslatedView; any other value, including this initial one,
    // shows the filter view.
    val secondarySheetScreen = remember { mutableStateOf("FilterScreen") }
    // History id passed to ScaffoldContent and read by TranslatedView; starts at -1L.
    val historyToBeViewed = remember {
        mutableStateOf(-1L)
    }

    /**
     * To fetch supported languages by google speech to text
     * */
    getSpeechSupportedLanguages(LocalContext.current, homeViewModel)


    /** Layout Composables */
    val bottomSheetScaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = remember { BottomSheetState(initialValue = BottomSheetValue.Expanded,
            confirmStateChange = {
                if (it == BottomSheetValue.Collapsed) {
                    // Only the first collapse raises the height to the full screen height.
                    if (isFirstTime) {
                        isFirstTime = false
                        translationBottomSheetHeight = configuration.screenHeightDp
                    }
                    controller.setSystemBarsColor(appBackground)
                    homeViewModel.updateBottomSheetExpandedType(ExpandedType.COLLAPSED)
                } else {
                    // After the first change, any non-collapsed value is treated as a full expand.
                    if (!isFirstTime) {
                        homeViewModel.updateBottomSheetExpandedType(ExpandedType.FULL)
                        controller.setSystemBarsColor(Color.White)
                        translationBottomSheetHeight = configuration.screenHeightDp + 4
                        translationBottomSheetShape.value = RoundedCornerShape(dp0Dimen)
                        // Returning here skips the shape reset below, so the FULL sheet keeps its
                        // square corners.
                        return@BottomSheetState true

                    } else {
                        // The first expand goes back to HALF at the starting height.
                        isFirstTime = false
                        homeViewModel.updateBottomSheetExpandedType(ExpandedType.HALF)
                        translationBottomSheetHeight = divideToPercent(configuration.screenHeightDp, 0.92f)
                    }
                }
                translationBottomSheetShape.value = RoundedCornerShape(
                    dp16Dimen, dp16Dimen, dp0Dimen, dp0Dimen
                )
                return@BottomSheetState true
            }) }

    )

    /**
     *  Modal sheet showing either the translated entry or the filter view
     *  */


    val shape = RoundedCornerShape(
        filterSheetShapeRadius.value, filterSheetShapeRadius.value, 0.dp, 0.dp
    )

    // The modal sheet is drawn over the whole scaffold; its content switches on
    // secondarySheetScreen.
    ModalBottomSheetLayout(sheetContent = {
        when (secondarySheetScreen.value) {
            "TranslatedScreen" -> {
                // The close callback uses the shared modal state to hide the sheet.
                TranslatedView(
                    historyToBeViewed.value
                ) { closeTranslatedView(coroutineScope, filterState) }
            }
            else -> FilterSheetView(homeViewModel) { closeFilterSheet(coroutineScope, filterState)}
        } },
        sheetState = filterState,
        sheetShape = shape,

        ) {


        // The sheet background is transparent, so only the shape and colours drawn by
        // BottomSheetContent are visible. Height and isFirstTime are passed as current values, not
        // as states.
        BottomSheetScaffold(
            sheetContent = {
                BottomSheetContent(bottomSheetScaffoldState, cameraX, translationBottomSheetHeight,
                    isFirstTime, coroutineScope, homeViewModel,
                    configuration, translationBottomSheetShape,
                    dp16Dimen, dp0Dimen, controller)
            },
            scaffoldState = bottomSheetScaffoldState,

            sheetBackgroundColor = Color.Transparent,
            sheetPeekHeight = BottomSheetScaffoldDefaults.SheetPeekHeight,
            content = { paddingValues ->
                ScaffoldContent(paddingValues,homeViewModel, secondarySheetScreen,coroutineScope, filterSheetShapeRadius, dp16Dimen, filterState,
                    historyToBeViewed, dp0Dimen )
            }
        )

    }
}

/**
 * Sends an ordered broadcast asking for speech language details, with GetSpeechLanguagesReceiver
 * as the final receiver. It starts with RESULT_OK and no data or extras.
 */
fun getSpeechSupportedLanguages(context: Context, homeViewModel: TranslatorHomeViewModel) {
    Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS).run {
        // Limits delivery to this one package.
        setPackage("com.google.android.googlequicksearchbox")
        // With a null handler, the final receiver runs on the context's main thread.
        context.sendOrderedBroadcast(
            this,
            null,
            GetSpeechLanguagesReceiver(object : SpeechSupportedLanguageListener {
                override fun onSpeechSupportedLanguagesFetched(supportedLanguages: ArrayList<String>) {
                    // Hands the fetched language codes to the view model.
                    homeViewModel.updateSpeechSupportedLangCodes(supportedLanguages)
                }
            }),
            null,
            Activity.RESULT_OK,
            null,
            null
        )
    }


}
