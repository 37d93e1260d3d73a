@file:JvmName("ProfileComposables")

package app.translate.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The profile section's frame: [content] in a full-width column with the screens' 16dp padding
 * (the caption and login frames are CaptionComposables.ContentContainer and LoginScreensKt.ScreenContainer).
 */
@Composable
fun ProfileFrame(content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        content()
    }
}
