/*
 * Navigation callback that pushes the "HistoryScreen" route onto the back stack each time it is
 * invoked.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController

public class NavigateToHistory(

    private val navController: NavHostController,
) : Function0<Unit> {
    override public fun invoke() {
        navController.navigate("HistoryScreen")
    }

}
