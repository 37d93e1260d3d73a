/*
 * A string callback that does nothing, for places that need a no-op handler.
 */
package com.zoho.translate.ui.composables.launcher

internal class IgnoredStringCallback : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: String) {
        // Intentionally ignore string parameter
    }
}
