/*
 * Renders one row of a lazy language list as a PreferredLanguageListItem and wires its callbacks
 * to shared state. Toggling the row sets isLanguageSelected to true. It then asks the view model
 * to flip that language's preference, passing a callback that raises showLimitReachedAlert.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

/**
 * Composable function for language list item content.
 */
@Composable
internal fun LazyItemScope.LanguageListItemContent(
    index: Int,
    items: List<Language>,
    nonPreferredLanguages: List<Language>,
    isLanguageLimitReached: Boolean,
    languageSelectionViewModel: LanguageSelectionViewModel,
    isLanguageSelected: MutableState<Boolean>,
    showLimitReachedAlert: MutableState<Boolean>,
    loadedSize: MutableIntState
) {
    val language = items[index]
    // The last-row check uses nonPreferredLanguages rather than items, so a row counts as last
    // only by its index in that other list.
    val isLastItem = index == nonPreferredLanguages.lastIndex
    PreferredLanguageListItem(
        language = language,
        isLanguageLimitReached = isLanguageLimitReached,
        isLastItem = isLastItem,
        onToggle = {
            isLanguageSelected.value = true
            languageSelectionViewModel.toggleLanguagePreference(language) {
                showLimitReachedAlert.value = true
            }
        },
        onItemLoaded = { loadedIndex ->
            // Only the first reported size is kept
            if (loadedSize.intValue == -1) {
                loadedSize.intValue = loadedIndex
            }
        }
    )
}
