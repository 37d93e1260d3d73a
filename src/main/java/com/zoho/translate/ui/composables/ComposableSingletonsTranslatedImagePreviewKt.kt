/*
 * Holds a reusable RowScope composable that shows the localized done text in semi-bold at 16 sp in
 * the theme's secondary colour.
 */
package com.zoho.translate.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.translate.R

object ComposableSingletonsTranslatedImagePreviewKt {
    /**
     * Because of the RowScope receiver, this lambda can only be invoked where a RowScope is
     * available, such as a content slot that provides one.
     */
    @JvmField
    var lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.done),
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
