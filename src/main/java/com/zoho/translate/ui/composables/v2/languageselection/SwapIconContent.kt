/*
 * Draws the swap drawable as an icon whose tint is fixed when the instance is created; invoking it
 * inside composition emits the icon.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zoho.translate.R

class SwapIconContent(private val textColor: Color) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_swap),
            contentDescription = "",
            modifier = Modifier,
            tint = textColor
        )
    }
}
