/*
 * Draws a left-aligned icon button that sets the shared search bar flag to true when tapped, so
 * the search field appears.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

internal class ShowSearchBarButton(private val showSearchBar: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Remembered with no keys, so it keeps the first state object passed even if a
            // different one arrives later.
            val showSearchBarAction = remember { ShowSearchBarAction(showSearchBar) }
            IconButton(showSearchBarAction, content = `ComposableSingletons$CameraLanguageSelectionViewKt`.`lambda-1`)
        }
    }
}
