/*
 * Callback that writes each new comment string into the shared comment state.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState

internal class TranslateCommentChange(private var comment: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        comment.value = it
    }
}
