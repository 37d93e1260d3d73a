/*
 * Holds a reusable RowScope composable that renders the localized translate button label.
 */
package com.zoho.translate.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R

object ComposableSingletonsTranslatedViewKt {
    /**
     * The text colour is fixed to white instead of being read from the theme, so it stays white
     * under every colour scheme.
     */
    @JvmField
    var lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.translate_btn),
            color = Color.White
        )
    }
}
