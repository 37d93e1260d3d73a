/*
 * Turns a navigation to OnBoardingScreen into a no-argument callback, run on the main dispatcher
 * through the supplied coroutine scope.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsNavigateCallback(
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(Dispatchers.Main) {
            navController.navigate("OnBoardingScreen") {
                // Popping inclusively up to the graph's own id clears the whole back stack, so
                // onboarding becomes the only entry.
                popUpTo(navController.graph.id) {
                    inclusive = true
                }
            }
        }
    }

}
