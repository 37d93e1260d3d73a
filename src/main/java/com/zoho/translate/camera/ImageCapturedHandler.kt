/*
 * Capture-success callback that stores the saved image path on the home view model, copies it as
 * the image to translate, then opens the preview.
 */
package com.zoho.translate.camera

import android.net.Uri
import androidx.navigation.NavHostController
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class ImageCapturedHandler(
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController
) : (Uri, String) -> Unit {
    override fun invoke(imageUri: Uri, imagePath: String) {
        homeViewModel.imagePath = imagePath
        homeViewModel.imageTranslation = homeViewModel.imagePath!!
        // The options builder pops the current entry while the options are built, so the preview
        // replaces that entry.
        navController.navigate(
            "PreviewScreen",
            PopBackStackOnNavigate(navController)
        )
    }
}
