/*
 * Click handler for the camera input option, passed wherever a no-argument function is expected.
 * Each call logs an analytics event, then runs the camera callback only if the home view model
 * reports network, otherwise shows a short toast with the given message.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import android.widget.Toast
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class CameraOptionAction(
    private val homeViewModel: TranslatorHomeViewModel,
    private val onCameraClicked: () -> Unit,
    private val context: Context,
    private val noInternetMessage: String
) : () -> Unit {

    override fun invoke() {
        // The event is recorded on every tap, including taps that end in the no-network toast.
        Analytics.logEvent(ZAEvents.TRANSLATE_VIEW.CAMERA_INPUT, "TranslationHomeView")
        val isNetworkAvailable = homeViewModel.isNetworkAvailable()
        if (isNetworkAvailable) {
            onCameraClicked()
        } else {
            Toast.makeText(
                context,
                noInternetMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
