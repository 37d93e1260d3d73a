/*
 * Shows a settings screen that lists third-party libraries. ThirdPartyLibraryView takes a
 * ThirdPartyLibsViewModel, from Hilt by default, and collects its libraries StateFlow as Compose
 * state. It shows each entry in a lazy list under a toolbar whose back action calls onClickBack.
 * LibraryListItem draws each entry as a bold name above its description.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel

import com.zoho.translate.R
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getSettingsBackground
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.viewmodels.LibraryUiState
import com.zoho.translate.viewmodels.ThirdPartyLibsViewModel

/**
 * Stateless row that reads only the name and description of the given LibraryUiState, so it
 * redraws only when that entry changes.
 */
@Composable
fun LibraryListItem(libraryUiState: LibraryUiState){
    val dimens = getDimens(MaterialTheme)
    val textColor = getTextColor(MaterialTheme.colorScheme)
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.commonDimensions.contentHorizontalPadding)
    ) {
        Text(
            text = libraryUiState.name,
            color = textColor,
            fontWeight = FontWeight.Bold,
        )
        // Separates the name from the description by the theme's dp12 dimension.
        Spacer(modifier = Modifier.size(dimens.commonDimensions.dp12))
        Text(
            text = libraryUiState.description,
            color = getTextColor(MaterialTheme.colorScheme),
        )
    }
}

@Composable
fun ThirdPartyLibraryView(onClickBack: () -> Unit, thirdPartyLibsViewModel: ThirdPartyLibsViewModel = hiltViewModel()) {
    // The toolbar and list share getSettingsBackground, so the bar and content area show one
    // colour.
    Scaffold(topBar = {
        TranslateToolBar(
            title = stringResource((R.string.libraries)),
            onBackPressed = onClickBack,
            backgroundColor = getSettingsBackground(MaterialTheme.colorScheme),
        )
    }) { parentPaddingValues ->
        val libraries = thirdPartyLibsViewModel.libraries.collectAsState()
        // Background is applied before the Scaffold padding, so it fills the whole area while the
        // list starts below the toolbar.
        Box (
            modifier = Modifier
                .fillMaxSize()
                .background(getSettingsBackground(MaterialTheme.colorScheme))
                .padding(parentPaddingValues)
        ) {
            LazyColumn {
                // Each new list from the flow recomposes the rows; an empty list draws no rows.
                items(libraries.value) {
                    LibraryListItem(it)
                }
            }
        }
    }

}
