/*
 * Handles the capture button. It captures an image through the camera view model only when the
 * home view model reports a network. Otherwise it shows a short toast with noInternetMessage.
 */
package com.zoho.translate.camera

import android.content.Context
import android.widget.Toast

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.viewmodels.CameraViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class NoInternetFallback(
    private val homeViewModel: TranslatorHomeViewModel,
    private val viewModel: CameraViewModel,
    private val mContext: Context,
    private val noInternetMessage: String
) : () -> Unit {
    override fun invoke() {
        // This is logged before the network check, so taps made while offline are counted as
        // captures too.
        Analytics.logEvent(ZAEvents.CAMERA_VIEW.CAPTURE_ACTION)
        if (homeViewModel.isNetworkAvailable()) {
            viewModel.captureImage()
        } else {
            Toast.makeText(
                mContext,
                noInternetMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
