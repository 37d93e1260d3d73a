/*
 * Declares a composable for a translation bottom sheet that receives the sheet's scaffold state,
 * expand and collapse callbacks, a click callback, a CameraX instance and a
 * TranslatorHomeViewModel.
 */
package com.zoho.translate.ui.elements

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.zoho.translate.camera.CameraX
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

/**
 * Callers must pass the scaffold state, the three callbacks and cameraX. When no view model is
 * passed, homeViewModel comes from hiltViewModel().
 */
@Composable
fun TranslationBottomSheet(
    modifier: Modifier = Modifier,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    expandTranslationBottomSheet: () -> Unit,
    collapseTranslationBottomSheet: () -> Unit,
    onTranslationTextFieldClicked: () -> Unit,
    isFirstTime: Boolean = false,
    cameraX: CameraX,
    homeViewModel: TranslatorHomeViewModel = hiltViewModel()
) {
}
