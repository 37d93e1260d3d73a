/*
 * Suspend callback that navigates to "OnBoardingScreen" with ClearBackStackOptions, leaving
 * onboarding as the only back stack entry. The coroutine scope it receives is unused.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal class NavigateToOnBoarding(private val navController: NavHostController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope,): Unit {
        navController.navigate("OnBoardingScreen", ClearBackStackOptions(navController))
        return  Unit
    }
}
