/*
 * Holds one shared composable that accepts the list of tab positions and emits nothing. It fits an
 * indicator slot typed (List<TabPosition>) -> Unit where no indicator should be drawn.
 */
package com.zoho.translate.ui.elements.v2

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming", "ktlint:standard:max-line-length")
object `ComposableSingletons$TabViewKt` {
    // Start of the Composable lambda definitions
    internal val lambda_1: @Composable (List<TabPosition>) -> Unit = composableLambdaInstance(
        key = -1549734309,
        tracked = false,
        block = @Composable { it: List<TabPosition> ->
            // Draws nothing
        }
    ) as @Composable (List<TabPosition>) -> Unit
}
