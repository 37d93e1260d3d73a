/*
 * Callback object that writes each Boolean it receives into the held attachImage state.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState

internal class AttachImageToggle(private val attachImage: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        attachImage.value = it
    }
}
