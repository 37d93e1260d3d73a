/*
 * Calls A_2.k with 300L, then starts a conversation in ConversationMode.CONVERSATION through
 * TranslationNavigationHelper, using the held view model and navigation host.
 */
package app.camera3

import app.translate.TranslateScreenViewModel
import app.translate.ui4.ConversationMode
import app.translate.ui7.TranslationNavigationHelper
import androidx.navigation.NavHostController
import x9.A_2

class DelayedConversationStart(private val viewModel: TranslateScreenViewModel, private val host: NavHostController) {
    suspend operator fun invoke() {
        A_2.k(300L)
        val mode = ConversationMode.CONVERSATION
        TranslationNavigationHelper.startConversation(this.viewModel, this.host, mode)
    }
}
