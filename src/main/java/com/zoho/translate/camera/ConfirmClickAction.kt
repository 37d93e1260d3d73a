/*
 * Wraps a confirm callback so the action is called like a plain function.
 */
package com.zoho.translate.camera

class ConfirmClickAction(private val confirmClicked: () -> Unit) {
    operator fun invoke() {
        confirmClicked.invoke()
    }

}
