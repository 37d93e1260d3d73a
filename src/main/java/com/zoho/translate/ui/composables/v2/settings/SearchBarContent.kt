/*
 * Shows the search bar inside an animated visibility scope and passes each edit to the view
 * model's updateSearchText. The bar displays only what searchText holds, so typed text appears
 * once the view model's state flows back into searchText. Closing the bar just sets showSearchBar
 * to false.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R
import com.zoho.translate.ui.elements.v2.SearchBarV2
import com.zoho.translate.ui.theme.getSettingsBackground
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

/**
 * Composable function for search bar content.
 */
@Composable
internal fun AnimatedVisibilityScope.SearchBarContent(
    searchText: State<String>,
    languageSelectionViewModel: LanguageSelectionViewModel,
    showSearchBar: MutableState<Boolean>
) {
    // Reading .value during composition subscribes this composable to searchText, so it recomposes
    // whenever the query changes.
    val mainSearchText = searchText.value
    SearchBarV2(
        searchText = mainSearchText,
        containerColor = getSettingsBackground(MaterialTheme.colorScheme),
        hintString = stringResource(id = R.string.search),
        onSearchValueChanged = { newQuery ->
            languageSelectionViewModel.updateSearchText(newQuery)
        },
        onClose = {
            showSearchBar.value = false
        }
    )
}
