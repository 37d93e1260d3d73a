/*
 * Launches toggleFilterSheet in the given scope and returns at once; the flag comes last here but
 * first in toggleFilterSheet.
 */
package com.zoho.translate

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val toggleFilterSheetLauncher: (CoroutineScope, ModalBottomSheetState, Boolean) -> Unit =
    { scope, filterState, show ->
        scope.launch {
            toggleFilterSheet(show, filterState)
        }
    }
