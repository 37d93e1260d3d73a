package app.translate.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The overlay of the translate screen's bottom bar until it is ready (ui3.TranslateBody, the flag that the offline
 * model's download sets): while [visible], a spinner across the bar's width, which takes the taps meant for it. With
 * [dimmed] it is laid on the background colour (a scrim); otherwise on nothing. The bar is the Scaffold's bottom
 * bar, so it takes no more height than the spinner: the screen's content keeps the rest.
 */
object LoadingOverlay {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, dimmed: Boolean = false, visible: Boolean) {
        if (!visible) return
        val background = if (dimmed) MaterialTheme.colorScheme.background.copy(alpha = 0.6f) else MaterialTheme.colorScheme.background.copy(alpha = 0f)
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(background)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
