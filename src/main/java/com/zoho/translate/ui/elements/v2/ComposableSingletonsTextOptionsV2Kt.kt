/*
 * Provides three shared composables that each draw one drawable icon for copy, share or delete.
 * Each icon is drawn as an Image tinted with the color getTextOptionsIconColor derives from the
 * current MaterialTheme color scheme. The tint is computed inside each block, so it is read from
 * whatever theme is in effect where the icon is composed. Each image carries a content description
 * naming its action for accessibility services.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getTextOptionsIconColor

@Suppress("ktlint:standard:function-naming", "ktlint:standard:max-line-length")
object `ComposableSingletons$TextOptionsV2Kt` {
    // Start of the Composable lambda definitions
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 1668459907,
        tracked = false,
        block = @Composable {
            // The bare Modifier adds no size constraint, so the image measures to its painter's
            // intrinsic size.
            Image(
                painter = painterResource(id = R.drawable.ic_copy_android),
                contentDescription = "Copy Content",
                modifier = Modifier,
                colorFilter = ColorFilter.tint(getTextOptionsIconColor(MaterialTheme.colorScheme))
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = 1108428593,
        tracked = false,
        block = @Composable {
            // Uses the same tint and empty modifier as the copy icon; only the drawable and the
            // description differ.
            Image(
                painter = painterResource(id = R.drawable.ic_share_android),
                contentDescription = "Share Content",
                modifier = Modifier,
                colorFilter = ColorFilter.tint(getTextOptionsIconColor(MaterialTheme.colorScheme))
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        key = 379947771,
        tracked = false,
        block = @Composable {
            // Uses the same tint and sizing as the other two icons.
            Image(
                painter = painterResource(id = R.drawable.baseline_delete_outline_24),
                contentDescription = "Delete Content",
                modifier = Modifier,
                colorFilter = ColorFilter.tint(getTextOptionsIconColor(MaterialTheme.colorScheme))
            )
        }
    ) as @Composable () -> Unit
}
