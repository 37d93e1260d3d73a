/*
 * Zero-argument callback whose invoke returns without doing anything.
 */
package com.zoho.translate.ui.composables.v2.settings

private class SettingsItemNoOp : (() -> Unit) {
    override fun invoke() {
        // no op
    }
}
