package app.translate.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R

/** The title and message slots of the live-translate screen's clear dialog. */
object LiveTranslateDialogTexts {
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.clear_conversation_capt)) }

    @JvmField
    val message: @Composable () -> Unit = { Text(stringResource(R.string.clear_conversation_alert)) }
}
