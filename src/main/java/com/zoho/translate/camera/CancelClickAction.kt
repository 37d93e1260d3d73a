/*
 * Wraps a cancel callback so the action is called like a plain function.
 */
package com.zoho.translate.camera

class CancelClickAction(private val cancelClicked: () -> Unit) {
    operator fun invoke() {
        cancelClicked.invoke()
    }

}
