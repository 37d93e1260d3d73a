/*
 * Forwards a flash on/off flag to the view model's camera; nothing happens when camera is null.
 */
package com.zoho.translate.camera

import com.zoho.translate.viewmodels.CameraViewModel

internal class FlashToggle(
    private val viewModel: CameraViewModel
) : (Boolean) -> Unit {
    override fun invoke(flash: Boolean) {
        viewModel.camera?.setFlashEnable(flash)
    }
}
