/*
 * Shows or hides the modal filter sheet by the flag, suspending until its animation ends.
 */
package com.zoho.translate

import androidx.compose.material.ModalBottomSheetState

val toggleFilterSheet: suspend (Boolean, ModalBottomSheetState) -> Unit = { show, filterState ->
    if (show) {
        filterState.show()
    } else {
        filterState.hide()
    }
}
