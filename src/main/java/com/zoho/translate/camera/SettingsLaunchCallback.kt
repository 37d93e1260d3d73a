/*
 * Adapts settingsNavigation on a NavHostController into a no-argument callback, such as the
 * settings list opener.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsLaunchCallback(
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Dispatchers.Main keeps navigation on the main thread that NavController requires.
        coroutineScope.launch(Dispatchers.Main) {
            settingsNavigation(navController)
        }
    }

}
