/*
 * Restores both system bar colors to the app background when the enclosing `DisposableEffect`
 * leaves composition or its keys change.
 */
package com.zoho.translate.camera

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

internal class SystemUiDisposer(
    private val systemUiController: SystemUiController,
    private val appBackground: Color,
) : DisposableEffectResult {
    override fun dispose() {
        systemUiController.setSystemBarsColor(color = appBackground)
    }
}
