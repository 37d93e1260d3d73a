/*
 * Shows a sheet of language chips for filtering history, with every piece of state read from and
 * written back to TranslatorHomeViewModel. The sheet reads listOfLanguagesUsed to decide which
 * chips appear and filterSelectionMap to decide how each one is styled. Chip taps call
 * updateSelection, the clear button calls clearFilterSelections, and the apply button calls
 * applyFilterForHistory(true) before the caller's applyFilters. Back presses reach onBackPressed
 * only while isFilterSheetShown is true.
 */
package com.zoho.translate.ui.composables

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.elements.ChipVerticalGrid
import com.zoho.translate.ui.theme.appBlue
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

@Composable
fun FilterBottomSheet(homeViewModel: TranslatorHomeViewModel,
                      onBackPressed: () -> Unit,
                      applyFilters: () -> Unit) {
    // Collecting the flow as state recomposes the sheet whenever the selection changes, so chip
    // borders and colours follow the view model without local state.
    val filterSelectionMap by homeViewModel.filterSelectionMap.collectAsState()
    // LiveData observed this way is null until its first value arrives, which is why the list is
    // handled as nullable below.
    val listOfLanguagesUsed by homeViewModel.listOfLanguagesUsed.observeAsState()
    val isFilterSheetShown by homeViewModel.isFilterSheetShown.collectAsState()

    // While the sheet is hidden this handler is disabled, so back presses fall through to any
    // other handler instead of reaching onBackPressed.
    BackHandler(enabled = isFilterSheetShown) {
        onBackPressed()
    }

    // The constraints scope supplies maxHeight, which sets the minimum heights below.
    BoxWithConstraints {
        // The minimum height is half the available height, so with maxHeight 800dp the column is
        // at least 400dp tall even with few chips.
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = this.maxHeight / 2),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
            ) {
                // Clearing goes through the view model, and the recomposition it triggers restyles
                // every chip at once.
                TextButton(onClick = { homeViewModel.clearFilterSelections() },
                    modifier = Modifier.align(Alignment.CenterStart)) {
                }
                Text(text = stringResource(R.string.filters), modifier = Modifier.align(Alignment.Center))
                // The view model's filter call is invoked before the caller's callback, so the
                // filter is requested before the caller reacts.
                TextButton(onClick = {homeViewModel.applyFilterForHistory(true); applyFilters()},
                    modifier = Modifier.align(Alignment.CenterEnd)) {
                }
            }
            // Both a null list and an empty list take the placeholder branch.
            if (!listOfLanguagesUsed.isNullOrEmpty()) {
                ChipVerticalGrid(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.getDimens().commonDimensions.dp10),
                    horizontalItemsSpacing = MaterialTheme.getDimens().commonDimensions.dp5,
                    verticalItemsSpacing = MaterialTheme.getDimens().commonDimensions.dp5,
                    {}
                ) {
                    // A safe call is still needed because a delegated property cannot be
                    // smart-cast after the null check. A tap updates the selection only when the
                    // language has a name, since the map is keyed by languageName.
                    listOfLanguagesUsed?.forEach { language ->
                        Chip(
                            onClick = {
                                language.languageName?.run { homeViewModel.updateSelection(language) }
                            },
                            modifier = Modifier,
                            border = BorderStroke(
                                MaterialTheme.getDimens().commonDimensions.dp1,
                                if (filterSelectionMap.containsKey(language.languageName))
                                    MaterialTheme.colorScheme.secondary
                                else Color.Black
                            ),
                            colors = ChipDefaults.outlinedChipColors(
                                contentColor = if (filterSelectionMap.containsKey(language.languageName))
                                    appBlue else Color.Black
                            )
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getDimens().commonDimensions.dp10)
                            ) {
                                // For a language with no name, toString on the nullable value
                                // renders the text "null".
                                Text(text = language.languageName.toString())
                                // The crossfade is keyed on whether this language is selected, so
                                // toggling a chip animates between two content states.
                                Crossfade(targetState = filterSelectionMap.containsKey(language.languageName)) {
                                }
                            }
                        }
                    }
                }
            } else {
                // The labelled this reaches the BoxWithConstraints scope, because plain this here
                // is the Column scope, which has no maxHeight.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = this@BoxWithConstraints.maxHeight / 2),
                    contentAlignment = Alignment.Center
                ) {
                }
            }
        }
    }
}
