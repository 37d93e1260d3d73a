/*
 * Records one conversation utterance: a fixed key and speaker type, with text, translation,
 * timestamp and result left mutable for later updates.
 */
package com.zoho.translate.ui.composables.v2.conversation

import com.zoho.translate.viewmodels.TranslationResult

data class SpeechMetaData(
    val uniqueKey : String,
    var textToBeTranslated : String,
    var translatedString : String? = null,
    val type : UserType = UserType.SourceUser,
    var timeStamp : Long,
    var translationResult : TranslationResult = TranslationResult.NONE
)
