/*
 * Draws the search field for language selection: it reads the current query from state, sends each
 * edit to the view model and clears the shared visibility flag on cancel.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R
import com.zoho.translate.ui.elements.v2.SearchBarV2
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

internal class SearchBarContent(
    private val searchText: State<String>,
    private val selectionViewModel: OcrLanguageSelectionViewModel,
    private val showSearchBar: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Reading the state here makes this composable recompose when the query changes.
        val searchText = this.searchText.value
        // Only the cancel handler is remembered, so it stays one instance across recompositions.
        SearchBarV2(searchText, hint = stringResource(R.string.search), onValueChange = SearchTextChangeAction(selectionViewModel), onCancel = remember { HideSearchBarAction(showSearchBar) })
    }
}
