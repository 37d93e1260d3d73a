package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Returns a coroutine block that opens the chat route after a 300 ms pause.
 */
internal fun navigateToChatScreen(navController: NavHostController):  suspend CoroutineScope.() -> Unit{
    return {
        delay(300) // Short pause before navigating
        navController.navigate("ChatScreen")
}
}
