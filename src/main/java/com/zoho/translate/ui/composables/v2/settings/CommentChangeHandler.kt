/*
 * Writes each edited comment string into the shared comment state, replacing the previous value.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.MutableState

class CommentChangeHandler(
    private val comment: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        comment.value = it
    }
}
