package app.camera3

import app.auth.login.AuthManager
import app.prefs.SettingsRepository
import app.translate.TranslateScreenViewModel
import app.translate.ui7.TranslationNavigationHelper
import app.translation.ConversationEvent
import androidx.navigation.NavHostController
import x0.MutableState
import androidx.compose.runtime.MutableState

/**
 * Decides once whether to start a conversation, then collects a flow of the navigation controller.
 */
class ConversationFlow(
    private val authManager: AuthManager,
    private val isOssMode: Boolean,
    private val settingsRepository: SettingsRepository,
    private val navigationController: NavHostController,
    private val hasNavigated: MutableState<Boolean>,
    private val modeA: MutableState<String>,
    private val modeB: MutableState<String>,
    private val viewModel: TranslateScreenViewModel,
) {
    /**
     * On the first run only: when logged in (or in [isOssMode]) and both modes are "None",
     * reads the setting and starts a conversation if it is "TALK".
     */
    suspend fun invoke() {
        // The flag is set before any checks, so the decision is made once even when it ends up
        // starting nothing.
        if (!this.hasNavigated.value) {
            this.hasNavigated.value = true
            
            val isAuthenticated = this.authManager.isLoggedIn() || this.isOssMode
            // Both modes must be exactly "None"; any other value means a conversation is already
            // under way.
            val isInConversation = this.modeA.value != "None" || this.modeB.value != "None"
            
            if (isAuthenticated && !isInConversation) {
                val setting = this.settingsRepository.getSetting()
                if (setting == "TALK") {
                    // Passes no mode, unlike the delayed start which passes conversation mode.
                    TranslationNavigationHelper.startConversation(this.viewModel, this.navigationController, null)
                }
            }
        }
        
        // Runs on every call, including later ones where the navigation check is skipped.
        this.navigationController.D.R.a(
            ConversationEvent(2, this.settingsRepository)
        )
    }
}
