/*
 * Renders the language-picker destination. It reads the source/target flag, the chat-view flag and
 * the selected language code from the back-stack entry arguments. It collects the view model's
 * language flows as lifecycle-aware state and passes the chosen list and the recent languages to
 * LanguageSelectionView. Picking a language runs ClearChatAndNavigateUp with both view models and
 * the nav controller.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.v2.languageselection.LanguageSelectionView

@Composable
internal operator fun LanguageSelectionScreen.invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // A missing bundle or a missing key both give false, so the target list is shown by default.
    val isSourceLanguage = entry.arguments?.getBoolean("isSourceLanguage") ?: false
    val isFromChatView = entry.arguments?.getBoolean("isFromChatView") ?: false

    // Each flow starts as an empty list until its first emission, so the view may first render
    // with no languages.
    val sourceLanguages = selectionViewModel.srcLanguageListAsFlow
        .collectAsStateWithLifecycle(emptyList())

    val targetLanguages = selectionViewModel.targetLanguageListAsFlow
        .collectAsStateWithLifecycle(emptyList())

    val preferredLanguages = selectionViewModel.preferredLanguageListAsFlow
        .collectAsStateWithLifecycle(emptyList())

    // This is null when the argument is absent. The same value feeds the recent-language lookup
    // and the view's current language.
    val currentSelectedLanguage = entry.arguments
        ?.getString("selectedLanguageCode")

    val recentLanguages = selectionViewModel.getRecentLanguages(currentSelectedLanguage)

    val rotation = homeViewModel.isScreenToBeRotated

    LanguageSelectionView(
        languagesList = if (isSourceLanguage) sourceLanguages.sourceLanguagesOf()
        else targetLanguages.targetLanguagesOf(),
        incomingLangList = recentLanguages,
        currentLang = currentSelectedLanguage,
        isSource = isSourceLanguage,
        isFromChatView = isFromChatView,
        isScreenRotated = rotation,
        onLanguageSelected = ClearChatAndNavigateUp(
            homeViewModel, selectionViewModel, navController
        ),
        selectionViewModel = selectionViewModel
    )
}

private fun State<List<Language>>.sourceLanguagesOf(): List<Language> =
    this@sourceLanguagesOf.value

private fun State<List<Language>>.targetLanguagesOf(): List<Language> =
    this@targetLanguagesOf.value

private fun State<List<Language>>.preferredLanguagesOf(): List<Language> =
    this@preferredLanguagesOf.value
