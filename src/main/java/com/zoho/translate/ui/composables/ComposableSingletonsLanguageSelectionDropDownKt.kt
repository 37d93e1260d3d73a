/*
 * Holds four reusable composable lambdas as mutable static fields for the language selection
 * drop-down.
 */
package com.zoho.translate.ui.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsLanguageSelectionDropDownKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = languageSelectionDropDownLambda1()

    @JvmField
    var lambda_2: @Composable () -> Unit = languageSelectionDropDownLambda2()

    /**
     * This slot and the next one emit no UI.
     */
    @JvmField
    var lambda_3: @Composable () -> Unit = {}

    @JvmField
    var lambda_4: @Composable () -> Unit = {}
}
