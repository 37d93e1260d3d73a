/*
 * Holds one translated exchange: source and target language and text, plus its UserType.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.ui.composables.v2.conversation.UserType

class ConversationDetails(
    val sourceLang: String,
    val sourceText: String,
    val targetLang: String,
    val targetText: String,
    val userType: UserType
)
