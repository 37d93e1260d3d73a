/*
 * Holds one shared composable that emits nothing. It is a fixed empty lambda that can fill a
 * @Composable () -> Unit slot that should show no content.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming", "ktlint:standard:max-line-length")
object `ComposableSingletons$TranslateToolbarKt` {
    // Start of the Composable lambda definitions
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 886609591,
        tracked = false,
        block = @Composable {
            // Draws nothing
        }
    ) as @Composable () -> Unit
}
