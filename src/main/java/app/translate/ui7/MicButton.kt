package app.translate.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicNone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * The round microphone button of a conversation panel. While its speaker is listening the circle is filled
 * with the primary colour and shows the filled mic; otherwise it shows the outlined mic in [iconColor]. A
 * footer button draws its icon a little smaller. A tap reports the listening state it was tapped in.
 */
@Composable
@JvmName("MicButton")
fun MicButton(modifier: Modifier, iconColor: androidx.compose.ui.graphics.Color, isListening: Boolean, isFooter: Boolean, onClick: (Boolean) -> Unit) {
    val colors = MaterialTheme.colorScheme
    Box(
        modifier
            .clip(CircleShape)
            .background(if (isListening) colors.primary else colors.surfaceVariant)
            .clickable(role = Role.Button) { onClick(isListening) }
            .semantics { contentDescription = if (isListening) "Stop listening" else "Start listening" },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = if (isListening) Icons.Filled.Mic else Icons.Filled.MicNone,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(if (isFooter) 0.4f else 0.5f),
            tint = if (isListening) colors.onPrimary else iconColor
        )
    }
}
