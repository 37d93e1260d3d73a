@file:JvmName("StatusIndicators")

package app.translate.ui7

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A small ring in the primary colour while a caption is being translated ([isActive]); nothing
 * otherwise (the pending twin is CaptionComposables.PendingIndicator).
 */
@Composable
fun TranslateIndicator(isActive: Boolean, modifier: Modifier) {
    if (isActive) {
        CircularProgressIndicator(modifier.size(16.dp), color = MaterialTheme.colorScheme.primary, strokeWidth = 2.dp)
    }
}
