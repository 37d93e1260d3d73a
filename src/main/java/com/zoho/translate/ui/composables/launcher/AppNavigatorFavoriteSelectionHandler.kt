/*
 * Handles a tap on a favorite. Conversation favorites open the chat route; any other type is
 * handed back to the previous screen through its saved state, and then the stack pops.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.ui.composables.v2.history.FavoriteType

class AppNavigatorFavoriteSelectionHandler(private val navController: NavHostController) :
    (TranslatedData, FavoriteType, String?, String?) -> Unit {
    override fun invoke(
        selectedItem: TranslatedData,
        selectedType: FavoriteType,
        source: String?,
        target: String?
    ) {
        if (selectedType == FavoriteType.CONVERSATION) {
            // Interpolation turns a null source or target into the text "null" in the route.
            navController.navigate("ChatScreen?convoDetails=${selectedItem.translationDetails.conversationDetails}?favouriteSource=${source}?favouriteTarget=${target}")
        } else {
            // This must run before popBackStack, while the target is still previousBackStackEntry.
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "FavoriteClickedItem",
                selectedItem
            )
            navController.popBackStack()
        }
    }
}
