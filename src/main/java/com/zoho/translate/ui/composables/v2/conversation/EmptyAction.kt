/*
 * A no-argument callback object whose invoke does nothing.
 */
package com.zoho.translate.ui.composables.v2.conversation

private data object EmptyAction:()->Unit{
    override fun invoke() {

    }
}
