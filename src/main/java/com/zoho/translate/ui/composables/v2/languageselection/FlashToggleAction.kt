/*
 * Toggles the camera flash: logs an analytics event, flips the shared flag, then passes the new
 * value to the camera.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.runtime.MutableState
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.camera.CameraX

class FlashToggleAction(
    private val camerax: CameraX,
    private val flashFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent(ZAEvents.CAMERA_VIEW.FLASH_ACTION)

        // Flipping first means the camera receives the updated state, matching what observers of
        // the flag see.
        flashFlag.value = !flashFlag.value
        camerax.toggleFlash(flashFlag.value)
    }
}
