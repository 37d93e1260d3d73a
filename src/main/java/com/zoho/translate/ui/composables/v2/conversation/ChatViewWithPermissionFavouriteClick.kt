/*
 * Wraps a favourite-click callback in a function object that forwards each call to it unchanged.
 */
package com.zoho.translate.ui.composables.v2.conversation

internal class ChatViewWithPermissionFavouriteClick(
    private val onFavouriteClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        clickFavourite()
    }

    private fun clickFavourite() {
        onFavouriteClicked.invoke()
    }
}
