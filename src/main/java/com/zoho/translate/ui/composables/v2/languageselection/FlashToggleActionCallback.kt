/*
 * Logs a flash-action analytics event, then flips the shared flash flag and hands the new value to
 * the flash toggle callback.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.runtime.MutableState
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics

internal class FlashToggleActionCallback(
	private val toggleFlash: (Boolean) -> Unit,
	private val flashFlag: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke(): Unit = run {
		Analytics.logEvent( ZAEvents.CAMERA_VIEW.FLASH_ACTION)
		flashFlag.value = !flashFlag.value
		// The flag is flipped first so the callback gets the new state: false becomes true and
		// toggleFlash(true) runs.
		toggleFlash(flashFlag.value)
	}
}
