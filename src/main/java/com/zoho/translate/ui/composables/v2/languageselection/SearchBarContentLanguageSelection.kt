/*
 * Supplies the search bar shown inside an animated-visibility block. The query it displays comes
 * from searchText, each edit is sent to the view model, and the cancel action hides the bar by
 * writing false into showSearchBar. That flag belongs to the caller, so the caller decides how the
 * write changes what is shown.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R
import com.zoho.translate.ui.elements.v2.SearchBarV2
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

class SearchBarContentLanguageSelection(
    private val searchText: State<String>,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val showSearchBar: MutableState<Boolean>,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Reading searchText.value during composition makes this content recompose when that state
        // changes, so the field always shows the current value.
        SearchBarV2(
            searchQuery = searchText.value,
            placeholderSearchText = stringResource(id = R.string.search),
            onQueryChanged = {
                selectionViewModel.updateSearchText(it)
            },
            searchCancelIcon = {
                showSearchBar.value = false
            }
        )
    }
}
