/*
 * Opens settings and picks the route from the form factor fixed at construction: "TabSettings"
 * when isTablet is true, otherwise "Settings".
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController

public class NavigateToSettings(

    private val navController: NavHostController,

    private val isTablet: Boolean,
) : Function0<Unit> {
    override public fun invoke() {
        if (isTablet) {
            navController.navigate("TabSettings")
        }else{
            navController.navigate("Settings")
        }
    }

}
