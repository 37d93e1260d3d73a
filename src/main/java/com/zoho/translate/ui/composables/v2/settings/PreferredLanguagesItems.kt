/*
 * Adds one lazy-list row per non-preferred language, and toggling a row asks
 * LanguageSelectionViewModel.handleToggleChange to update the selection. The Compose state holders
 * passed in are shared with the caller. The current preferred count is read from loadedSize, and
 * the callbacks write false to isLanguageSelected or true to showLimitReachedAlert.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

internal class PreferredLanguagesItems(
    private val nonPreferredLanguages: List<Language>,
    private val isLanguageLimitReached: Boolean,
    private val languageSelectionViewModel: LanguageSelectionViewModel,
    private val isLanguageSelected: MutableState<Boolean>,
    private val showLimitReachedAlert: MutableState<Boolean>,
    private val loadedSize: MutableIntState
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyColumn: LazyListScope) {
        // The toggle value received is inverted before it reaches handleToggleChange, so a row
        // reporting true is passed on as false. loadedSize is read when a toggle fires rather than
        // when rows are built, so it gives the count at that moment. The language list and limit
        // flag stay fixed from construction.
        lazyColumn.items(
            count = nonPreferredLanguages.size
        ) { index ->
            NonPreferredLanguageItem(
                language = nonPreferredLanguages[index],
                isLimitReached = isLanguageLimitReached,
                onToggleChange = { isSelected ->
                    languageSelectionViewModel.handleToggleChange(
                        language = nonPreferredLanguages[index],
                        isSelected = isSelected.not(),
                        preferredCount = loadedSize.intValue,
                        onLimitReached = { isLanguageSelected.value = false },
                        onShowAlertDialog = { showLimitReachedAlert.value = true }
                    )
                },
                index = index
            )
        }
    }
}
