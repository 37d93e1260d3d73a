/*
 * Callback that pops one level up the navigation stack; it serves as ChatView's back action.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController

internal class ChatNavigateBack(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
