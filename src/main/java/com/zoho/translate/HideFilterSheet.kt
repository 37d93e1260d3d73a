/*
 * Suspends until the modal filter sheet's hide animation completes, so call it from a coroutine.
 */
package com.zoho.translate

import androidx.compose.material.ModalBottomSheetState

suspend fun hideFilterSheet(filterState: ModalBottomSheetState) {
    filterState.hide()
}
