/*
 * Wraps a navigateUp call in a coroutine on the given scope, so callers get a plain no-argument
 * lambda that pops the back stack.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchNavigateUp(
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            navController.navigateUp()
        }
    }
}
