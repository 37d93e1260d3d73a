/*
 * Adapts a no-argument toggle into a Boolean callback that ignores its argument.
 */
package com.zoho.translate.ui.composables.v2.conversation

class FaceToFaceViewToggleListeningLambda(
    private val toggleListening: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        toggleListening()
    }
}
