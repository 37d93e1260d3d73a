/*
 * Calls A_2.k with 300L, then sets the view model's current page to Page.
 */
package app.camera3

import app.pages.Page
import app.translate.TranslateScreenViewModel
import x9.A_2

class DelayedSignal(private val viewModel: TranslateScreenViewModel) {
    suspend operator fun invoke() {
        A_2.k(300L)
        viewModel.setCurrentPage(Page)
    }
}
