/*
 * Opens the camera language picker and passes the source-or-target flag as the isSourceLanguage
 * query argument.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController

class NavigateToLanguageSelection(
    private val navController: NavHostController
) : (Boolean) -> Unit {
    override fun invoke(isSource: Boolean) {
        navController.navigate(
            "CameraLanguageSelection?isSourceLanguage=$isSource"
        )
    }
}
