/*
 * Provides two ways into the ChatScreen route: a coroutine block that navigates after a 300 ms
 * delay, and a callable class that navigates at once with extra options.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun navigateToChatScreen(navController: NavHostController):  suspend CoroutineScope.() -> Unit{
    return {
        delay(300) // Short pause before navigating
        navController.navigate("ChatScreen")
}
}

/**
 * Implementing Function0 lets an instance be passed wherever a no-argument Unit callback is
 * expected.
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
