package app.send

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.translate.TranslateViewModel
import app.translate.copy
import com.zoho.translate.R
import kotlinx.coroutines.flow.update

/**
 * What the feedback screen does with the send's outcome: the loader goes away either way; a success thanks the
 * user and goes back, a failure says so and raises the failure alert ([failureAlert]).
 */
class SendResultHandler(
    private val viewModel: TranslateViewModel,
    private val onBack: () -> Unit,
    private val context: Context,
    private val failureAlert: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        viewModel.uiState.update { it.copy(showLoader = false) }
        // The result may arrive off the main thread, so the toasts and the way back (a navigation, on the settings
        // screen) are posted to the main looper.
        if (success) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, context.getString(R.string.thanks_for_feedback), Toast.LENGTH_SHORT).show()
                onBack()
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, context.getString(R.string.failed_to_send_feedback), Toast.LENGTH_SHORT).show()
            }
            failureAlert.value = true
        }
    }
}
