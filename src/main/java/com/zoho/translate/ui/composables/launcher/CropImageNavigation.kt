/*
 * Passes image metadata to the crop screen and then navigates there.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import com.zoho.translate.helpers.ImageMetaData

internal class CropImageNavigation(private val navController: NavHostController) :
    (ImageMetaData) -> Unit {
    override fun invoke(imageMetaData: ImageMetaData) {
        // The metadata is stored under key "ImageMetaData" on the entry being left, before
        // navigate changes the current entry; nothing is stored if there is no current entry.
        navController.currentBackStackEntry?.savedStateHandle?.set("ImageMetaData", imageMetaData)
        navController.navigate("CropViewScreen")
    }
}
