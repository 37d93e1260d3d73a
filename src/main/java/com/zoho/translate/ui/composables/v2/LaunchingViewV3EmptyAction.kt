/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.zoho.translate.ui.composables.v2

internal object LaunchingViewV3EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
