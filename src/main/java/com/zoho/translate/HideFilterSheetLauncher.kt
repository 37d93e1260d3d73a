/*
 * Starts hideFilterSheet in a new coroutine in the given scope, so non-suspending callers can
 * close the sheet.
 */
package com.zoho.translate

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val hideFilterSheetLauncher: (CoroutineScope, ModalBottomSheetState) -> Unit = { scope, filterState ->
    scope.launch {
        hideFilterSheet(filterState)
    }
}
