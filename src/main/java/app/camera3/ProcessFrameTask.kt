package app.camera3

import app.pages.Screen
import app.translate.TranslateScreenViewModel
import x9.A_2

/**
 * Switches the current page to [Screen] after a short delay.
 */
class ProcessFrameTask(viewModel: TranslateScreenViewModel) {
    private val viewModelRef: TranslateScreenViewModel = viewModel
    suspend operator fun invoke() {
        // 300 ms pause before switching pages.
        A_2.k(300L)
        this.viewModelRef.setCurrentPage(Screen)
    }
}
