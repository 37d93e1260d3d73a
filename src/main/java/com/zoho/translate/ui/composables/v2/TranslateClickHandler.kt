/*
 * Wraps a translate-click callback as a function object whose invocation calls it.
 */
package com.zoho.translate.ui.composables.v2

class TranslateClickHandler(private val onTranslateClicked: () -> Unit) : () -> Unit {

    override fun invoke() {
        onTranslateClicked()
    }
}
