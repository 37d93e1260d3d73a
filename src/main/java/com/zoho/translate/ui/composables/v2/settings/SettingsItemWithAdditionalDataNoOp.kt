/*
 * A second zero-argument callback whose invoke has no effect at all.
 */
package com.zoho.translate.ui.composables.v2.settings

private class SettingsItemWithAdditionalDataNoOp : (() -> Unit) {
    override fun invoke() {
        // no op
    }
}
