/*
 * Callback that pushes the "ChatScreen" route onto the navigation stack each time it runs.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController

internal class ChatNewFavouriteAction(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate("ChatScreen")
    }
}
