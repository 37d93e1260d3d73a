package app.translate.ui7

import androidx.navigation.NavHostController
import app.translate.TranslateScreenViewModel

/**
 * Leaves the translate screen: the text overlay of the picked image is cleared first, so the next
 * entry into the screen does not show it, then the back stack is popped.
 */
fun resetAndPopBack(navController: NavHostController, viewModel: TranslateScreenViewModel) {
    viewModel.clearTextOverlay()
    navController.popBackStack()
}
