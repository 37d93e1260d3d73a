/*
 * Back action for the image preview that asks the controller to navigate up.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

internal class ImagePreviewNavigateUp(private val navController: NavHostController) : Function0<Unit> {

    override fun invoke() {
        navController.navigateUp()
    }
}
