/*
 * After a 100 ms wait, sets the status bar to the onboarding color and the navigation bar to
 * white, with light icons.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.ui.graphics.Color

import com.google.accompanist.systemuicontroller.SystemUiController
import com.zoho.translate.ui.theme.onboardingStatusBarColor

import kotlinx.coroutines.delay

suspend fun setBarColorsAfterDelay(uiController: SystemUiController) {
  delay(100)
  uiController.setStatusBarColor(onboardingStatusBarColor, false)
  uiController.setNavigationBarColor(Color.White, false)
}
