/*
 * Toggles the camera flash in the same order as the other flash action: log the event, invert the
 * shared flag, then apply it to the camera.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.runtime.MutableState
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.camera.CameraX

class FlashToggleFromLayoutAction(
    private val camerax: CameraX,
    private val flashFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent(ZAEvents.CAMERA_VIEW.FLASH_ACTION)

        flashFlag.value = !flashFlag.value
        camerax.toggleFlash(flashFlag.value)
    }
}
