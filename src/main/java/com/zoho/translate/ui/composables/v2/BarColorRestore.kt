/*
 * Effect disposal result that resets the status and navigation bars to the one saved color.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color

import com.google.accompanist.systemuicontroller.SystemUiController

class BarColorRestore(
  private val uiController: SystemUiController,
  private val statusBarColor: Color,
  private val isDarkMode: Boolean
) : DisposableEffectResult {
  override fun dispose() {
    // Dark icons only when not in dark mode.
    uiController.setStatusBarColor(statusBarColor, !isDarkMode)
    uiController.setNavigationBarColor(statusBarColor, !isDarkMode)
  }
}
