/*
 * Stateless callback that does nothing when invoked.
 */
package com.zoho.translate.ui.composables.v2

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
