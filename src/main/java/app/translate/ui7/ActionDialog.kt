@file:JvmName("ActionDialogKt")

package app.translate.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.translate.ui.LaunchScreenLambda

/**
 * The rate-the-app prompt: the rating card (LaunchScreenLambda kind 7: the app icon, title, text, and the happy
 * and sad faces for [onRate] and [onFeedback]) in a dialog that [onDismiss] closes (back or an outside tap).
 */
@Composable
fun ActionDialog(onRate: () -> Unit, onFeedback: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        @Suppress("UNCHECKED_CAST")
        val card = LaunchScreenLambda(onRate, 7, onFeedback) as (Composer, Int) -> Unit
        card(currentComposer, 0)
    }
}
