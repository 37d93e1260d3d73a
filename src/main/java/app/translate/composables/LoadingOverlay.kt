package app.translate.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The overlay laid over the translate screen's body until it is ready (ui3.TranslateBody): while [visible], a
 * spinner in the middle of the area, which takes the taps meant for the content beneath. With [dimmed] the area
 * is covered in the background colour (a scrim); otherwise the content stays visible behind the spinner.
 */
object LoadingOverlay {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, dimmed: Boolean = false, visible: Boolean) {
        if (!visible) return
        val background = if (dimmed) MaterialTheme.colorScheme.background.copy(alpha = 0.6f) else MaterialTheme.colorScheme.background.copy(alpha = 0f)
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(background)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }
}
