/*
 * Supplies the content of one lazy list row: for a row index, it takes that entry from items and
 * draws it with SpokenTextView, together with the shared listening strings, both languages and the
 * view model.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.ChatViewModel

internal class ConversationItemContent(
    private val items: List<SpeechMetaData>,
    private val listeningStringPair: Pair<String, String>,
    private val sourceLanguage: Language,
    private val targetLanguage: Language,
    private val chatViewModel: ChatViewModel
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // The index must be below items.size, and ConversationListContent passes exactly that
        // count.
        val item = items[index]
        // the last parameter of SpokenTextView keeps its default value
        SpokenTextView(
            listeningStringPair,
            item,
            sourceLanguage,
            targetLanguage,
            chatViewModel
        )
    }
}
