/*
 * Navigates to the camera language picker, passing in the route whether the source or the target
 * language is being chosen.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

class CameraLanguageSelectionAction(
    private val navController: NavHostController,
) : (Boolean) -> Unit {

    override fun invoke(isSourceLanguage: Boolean) {
        navController.navigate(
            route = "CameraLanguageSelection?" +
                    "isSourceLanguage=$isSourceLanguage"
        )
    }
}
