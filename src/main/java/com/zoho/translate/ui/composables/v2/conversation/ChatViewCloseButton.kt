/*
 * Draws a circular close icon sized by the theme's chat-view button dimension and tinted with the
 * theme text color. It attaches no click handling and takes no modifier of its own.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getTextColor

@Composable
fun ChatViewCloseButton(isTablet: Boolean = false) {

    // Tablets get dp20 of horizontal padding on each side and phones get none. Because padding
    // precedes size in the chain, the circle stays buttonSize and the tablet footprint grows by
    // twice dp20.
    val tabletPadding = if (isTablet) MaterialTheme.getDimens().commonDimensions.dp20 else 0.dp

    Box(
        modifier = Modifier
            .padding(horizontal = tabletPadding)
            .size(MaterialTheme.getDimens().chatViewDimens.buttonSize)
            .clip(CircleShape)
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier.align(Alignment.Center),
            tint = getTextColor(MaterialTheme.colorScheme)
        )
    }
}
