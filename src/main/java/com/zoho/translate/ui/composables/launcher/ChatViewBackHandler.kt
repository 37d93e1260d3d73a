/*
 * Back callback that goes up one level through navigateUp on the given controller.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

internal class ChatViewBackHandler(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
