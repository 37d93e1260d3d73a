/*
 * Keeps a camera icon composable in a static object field so that one lambda instance can be
 * reused as slot content.
 */
package com.zoho.translate.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getDimens

object ComposableSingletonsTranslateBottomViewKt {
    /**
     * The padding comes from the theme's dimension set and the tint from the primary colour, so
     * the icon follows whichever MaterialTheme is active.
     */
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_camera),
            contentDescription = "Camera",
            modifier = Modifier.padding(MaterialTheme.getDimens().commonDimensions.dp10),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
