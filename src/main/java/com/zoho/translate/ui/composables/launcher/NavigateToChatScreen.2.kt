package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

/**
 * Opens a fresh ChatScreen with the back stack cleared. Back from there then leaves the graph.
 */
internal class NavigateToChatScreen(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(
            "ChatScreen",
            ChatScreenNavOptions(navController)
        )
    }
}
