/*
 * Fills a lazy list with one F2FItemView per spoken entry. It flags the entry whose index matches
 * the current selected-index state and reports taps back to the ChatViewModel by index.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import com.zoho.translate.viewmodels.ChatViewModel

private class FaceToFaceSourceLayoutLazyColumn(
    private val spokenTextList: List<SpeechMetaData>,
    private val listeningString: String,
    private val isSource: Boolean,
    private val isMicListening: Boolean,
    private val hintColor: Color,
    private val selectedIndexDelegate: State<Int>,
    private val chatViewModel: ChatViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // `toList()` takes a new snapshot, so the count and the index lookups inside the lambdas
        // all read the same list. With `key = null`, item identity follows position.
        spokenTextList.toList().let { list ->
            p1.items(count = list.size, key = null, contentType = { index -> list[index]; null }, itemContent = { index ->
                val speechMetaData = list[index]
                F2FItemView(
                    listeningString,
                    speechMetaData,
                    isSource,
                    isMicListening,
                    hintColor,
                    index == selectedIndexDelegate.value,
                    { chatViewModel.updateSelectedF2FIndex(index) }
                )
            })
        }
    }
}
