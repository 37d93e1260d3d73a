package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.foundation.lazy.LazyListScope
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.ChatViewModel

/**
 * [LazyListScope] is a DSL that means using it gives us access to the methods declared in it, to compose items, headers
 * etc...
 */
private class ConversationListContent(
    private val spokenTextList: List<SpeechMetaData>,
    private val listeningStringPair: Pair<String, String>,
    private val sourceLanguage: Language,
    private val targetLanguage: Language,
    private val chatViewModel: ChatViewModel
) : LazyListScope.() -> Unit {
    /**
     * Adds one lazy item per spoken entry. An empty list adds no items.
     */
    override fun invoke(p1: LazyListScope) {
        val items = spokenTextList
        // Null key makes items keyed by position, so inserting or removing entries moves
        // remembered state onto whichever entry now sits at that index. The null content type puts
        // every row in one reuse pool.
        p1.items(
            count = items.size, 
            key = null, 
            contentType = { null },
            itemContent = ConversationItemContent(
                items, 
                listeningStringPair, 
                sourceLanguage, 
                targetLanguage, 
                chatViewModel
            )
        )
    }
}
