/*
 * Passes the view model's settingsScreenFlow to L_2.d together with a
 * NonFatalStatsUpdateStatement. That statement is built from the same view model, the navigation
 * host and the mirror flag, and each invocation builds a fresh one.
 */
package app.camera3

import A9.L_2
import app.translate.TranslateScreenViewModel
import androidx.navigation.NavHostController

/**
 * Collects the view model's settings screen flow with [NonFatalStatsUpdateStatement].
 */
class ScreenSetupTask(viewModel: TranslateScreenViewModel, private val host: NavHostController, private val mirror: Boolean) {
    private val viewModelRef: TranslateScreenViewModel = viewModel
    suspend operator fun invoke() {
        val settingsFlow = this.viewModelRef.settingsScreenFlow
        L_2.d(settingsFlow, NonFatalStatsUpdateStatement(this.viewModelRef, this.host, this.mirror))
    }
}
