/*
 * Options-builder callback that ignores the builder and pops the current back-stack entry when
 * invoked.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class PopBackStackOnNavigate(
    private val navController: NavHostController
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navController.popBackStack()
    }
}
