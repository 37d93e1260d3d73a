/*
 * Draws the close drawable as a Material 3 icon tinted with the given color and an empty content
 * description; an instance is called like a composable.
 */
package com.zoho.translate.ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zoho.translate.R

internal class CloseIcon(private val textColor: Color) {

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            tint = textColor
        )
    }

}
