/*
 * Renders the OCR language-picker destination. It reads the source/target flag from the entry
 * arguments and collects the OCR language list and the translating-language list from
 * ocrSelectionViewModel. It passes both lists to CameraLanguageSelectionView. Back press clears
 * the search text and navigates up.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.ui.composables.v2.languageselection.CameraLanguageSelectionView

@Composable
internal operator fun OcrLanguageSelectionScreen.invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // This defaults to false when the entry has no arguments bundle.
    val isSourceLanguage = entry.arguments?.getBoolean("isSourceLanguage") ?: false

    // Both flows start from an empty list. collectAsState collects regardless of lifecycle, unlike
    // the lifecycle-aware collection below.
    val languages = ocrSelectionViewModel.languages.collectAsState(arrayListOf())

    val translatingLanguages = ocrSelectionViewModel.translatingLanguages.collectAsState(arrayListOf())

    val preferredLanguages = selectionViewModel.preferredLanguageListAsFlow
        .collectAsStateWithLifecycle(emptyList())

    // orEmpty turns a null value from either flow into an empty list before it reaches the view.
    CameraLanguageSelectionView(
        languagesList = languages
            .ocrLanguagesOf()
            .orEmpty(),
        incomingLangList = translatingLanguages
            .translatingLanguagesOf()
            .orEmpty(),
        isSource = isSourceLanguage,
        backPressed = ClearSearchAndNavigateUp(selectionViewModel, navController),
        cameraSelectionViewModel = ocrSelectionViewModel
    )
}

private fun State<List<OcrLanguage>?>.ocrLanguagesOf(): List<OcrLanguage>? =
    this@ocrLanguagesOf.value

private fun State<List<Language>?>.translatingLanguagesOf(): List<Language>? =
    this@translatingLanguagesOf.value

private fun State<List<Language>>.preferredLanguagesOf(): List<Language> =
    this@preferredLanguagesOf.value
