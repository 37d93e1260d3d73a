package com.zoho.translate.ui.composables.v2.history

/**
 * What a favourite holds: a text translation or a conversation.
 */
enum class FavoriteType {
    TEXT,
    CONVERSATION
}
