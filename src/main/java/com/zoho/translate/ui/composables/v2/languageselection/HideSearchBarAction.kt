/*
 * Cancel handler that hides the search bar by setting the shared flag to false.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.runtime.MutableState

internal class HideSearchBarAction(private val showSearchBar: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showSearchBar.value = false
    }
}
