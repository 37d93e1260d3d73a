/*
 * Click handler that opens the search bar by setting the shared visibility flag to true.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.runtime.MutableState

internal class ShowSearchBarAction(private val showSearchBar: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showSearchBar.value = true
    }
}
