/*
 * Closes the favourites menu by setting the shared expanded state to false; calling it while
 * already closed changes nothing.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState

internal class FavouriteMenuDismissAction(
    private val expanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
    }

}
