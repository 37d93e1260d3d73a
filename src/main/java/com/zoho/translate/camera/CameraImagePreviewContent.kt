/*
 * Draws the translated image preview for a navigation destination once the home view model holds
 * an image URI. It collects the OCR source and target language codes and the image translation as
 * lifecycle-aware state, checks the flash, and passes the unwrapped values to
 * TranslatedImagePreview. A feedback callback and a no-op zoom handler go along with them.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.ui.composables.TranslatedImagePreview
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlinx.coroutines.flow.StateFlow

internal class CameraImagePreviewContent(private val homeViewModel: TranslatorHomeViewModel, private val ocrSelectionViewModel: OcrLanguageSelectionViewModel, private val cameraX: CameraX, private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The preview is only shown once an image has been chosen
        if (homeViewModel.imageUri != null) {
            // Until the flows emit, both codes read as "en", so the first frame may show "en" for
            // source and target alike.
            val sourceLang: State<String> = ocrSelectionViewModel.ocrSourceLangCode.collectAsStateWithLifecycle("en")
            val targetLang: State<String> = ocrSelectionViewModel.ocrTargetLangCode.collectAsStateWithLifecycle("en")
            cameraX.checkFlash()
            // The cast requires imageTranslation to be a StateFlow of TranslationDetails. Reading
            // its state value here means every new translation recomposes this body.
            TranslatedImagePreview(translationDetails((homeViewModel.imageTranslation as StateFlow<TranslationDetails>).collectAsStateWithLifecycle()), navController, sourceLangCode(sourceLang), targetLangCode(targetLang), homeViewModel, ShowFeedbackAction(navController, homeViewModel), NoImageZoom)
        }
    }
    private fun sourceLangCode(state: State<String>,): String {
        return state.value
    }
    private fun targetLangCode(state: State<String>,): String {
        return state.value
    }
    private fun translationDetails(state: State<TranslationDetails>,): TranslationDetails {
        return state.value
    }
}
