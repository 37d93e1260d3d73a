/*
 * Draws the swap drawable as a Material 3 icon with an empty content description; an instance is
 * called like a composable.
 */
package com.zoho.translate.ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zoho.translate.R

internal class SwapIcon(private val isAutoDetectSelected: Boolean, private val textColor: Color) {

    @Composable
    operator fun invoke() {
        // The icon is tinted gray whenever auto-detect is selected, and in the given text color
        // otherwise.
        Icon(
            painter = painterResource(R.drawable.ic_swap),
            contentDescription = "",
            tint = if (isAutoDetectSelected) Color.Gray else textColor
        )
    }

}
