package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.runtime.MutableState

private class SpokenTextChange(
    private val isInEditMode: MutableState<Boolean>,
    private val textToBeTranslated: MutableState<String>
) : (String) -> Unit {
    /**
     * Every keystroke, even one that empties the field, sets edit mode. This stops the listening
     * placeholder from showing while the user has cleared the text.
     */
    override fun invoke(p1: String) {
        isInEditMode.value = true // will display typed text
        // this is necessary to update the text when user types in the field, otherwise the text won't be updated
        textToBeTranslated.value = p1 
    }
}
