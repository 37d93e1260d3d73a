/*
 * Reacts to the result of the feedback API call. It always hides the loader first. On success it
 * thanks the user and navigates back. On failure it shows a toast and raises the failure alert
 * flag.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.zoho.translate.R
import com.zoho.translate.viewmodels.AppFeedbackViewModel

class FeedbackSendResultHandler(
    private val viewModel: AppFeedbackViewModel,
    private val navigateBack: () -> Unit,
    private val mContext: Context,
    private val showFeedbackFailureAlert: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        viewModel.toggleLoaderVisibility(false)
        if (success) {
            // Toasts are posted to the main looper, so they still display if this callback runs
            // off the main thread.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(mContext, mContext.getString(R.string.thanks_for_feedback), Toast.LENGTH_SHORT).show()
            }

            // navigateBack is called directly rather than posted, so it runs on whichever thread
            // delivered the result.
            navigateBack()
        }
        else {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(mContext, mContext.getString(R.string.failed_to_send_feedback), Toast.LENGTH_SHORT).show()
            }

            // This flag lets the screen show its failure alert in addition to the toast.
            showFeedbackFailureAlert.value = true
        }
    }
}
