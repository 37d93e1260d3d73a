/*
 * Draws the speech drawable as a floating-action-button icon, tinted from the enclosing Material
 * color scheme. Invoking the instance inside a composition renders it, fixed at 30 dp on tablets
 * and left at the Icon's default size otherwise.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zoho.translate.ui.theme.getFloatingActionButtonColors

internal class SpeechIconContent(
    private val isTablet: Boolean, private val speechIconDrawableId: Int
) {
    @Composable
    operator fun invoke() {
        val modifier = if (isTablet) Modifier
            .size(30.dp) else Modifier

        // The tint is computed from MaterialTheme at composition time, so the icon follows
        // whatever color scheme wraps it.
        Icon(
            painter = painterResource(id = speechIconDrawableId),
            contentDescription = "Speak",
            modifier = modifier,
            tint = getFloatingActionButtonColors(MaterialTheme.colorScheme)
        )
    }
}
