package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

class HistoryScreenAction(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        // A no-argument callback that navigates to the HistoryScreen route and adds it to the back
        // stack.
        navController.navigate("HistoryScreen")
    }
}
