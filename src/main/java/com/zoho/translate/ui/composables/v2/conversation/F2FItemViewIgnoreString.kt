/*
 * A no-op String callback that discards its argument.
 */
package com.zoho.translate.ui.composables.v2.conversation

private object F2FItemViewIgnoreString : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
