/*
 * Draws the swap drawable as a Compose icon, tinted with the colour given at construction.
 */
package com.zoho.translate.ui.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zoho.translate.R

class CameraSwapIcon(
    private val textColor: Color
) {
    @Composable
    fun Content() {
        Icon(
            painter = painterResource(R.drawable.ic_swap),
            contentDescription = "",
            tint = textColor
        )
    }
}
