/*
 * Renders the translated-image preview for a navigation entry and feeds it live state from two
 * view models. The OCR source and target language codes and the home view model's image
 * translation are collected as lifecycle-aware state, so the preview recomposes whenever any of
 * them emits while the lifecycle is at least started. The feedback and image-tap callbacks are
 * handler objects over the same controller that is also passed to the preview.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.ui.composables.TranslatedImagePreview
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class TranslatedImagePreviewContent(
    private val ocrSelectionViewModel: OcrLanguageSelectionViewModel,
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController
) {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // The code flows start as "en" and keep that value until they first emit.
        val sourceLangDescription by ocrSelectionViewModel.ocrSourceLangCode.collectAsStateWithLifecycle(
            "en"
        )
        val targetLangDescription by ocrSelectionViewModel.ocrTargetLangCode.collectAsStateWithLifecycle(
            "en"
        )
        // No initial value is given, so imageTranslation must be a StateFlow, and its current
        // value is used immediately.
        val translatedDetails by homeViewModel.imageTranslation.collectAsStateWithLifecycle()
        TranslatedImagePreview(
            translatedDetails = translatedDetails,
            navController = navController,
            sourceLang = sourceLangDescription,
            targetLang = targetLangDescription,
            translatorHomeViewModel = homeViewModel,
            onFeedBackClick = FeedbackDataHandler(navController, homeViewModel),
            onClickPreviewImage = PreviewImageHandler(navController)
        )
    }
}
