/*
 * A coroutine-scope block that overwrites the editable text state with the text stored in
 * speechMetaData, discarding whatever was typed there.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * This function is responsible for updating textToBeTranslated
 */
private class SpokenTextEffect(
    private val speechMetaData: SpeechMetaData,
    private val textToBeTranslated: MutableState<String>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        textToBeTranslated.value = speechMetaData.textToBeTranslated
    }
}
