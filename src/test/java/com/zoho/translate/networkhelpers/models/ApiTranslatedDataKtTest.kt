/*
 * Turns one record of a history-listing page, parsed from JSON with Gson, into a
 * TranslationDetails row through ApiTranslatedDataKt.fillTranslationDetails, then checks the row's
 * language codes, remote id and type. The row's stored conversation JSON is parsed back and
 * compared with the record's own conversation.
 */
package com.zoho.translate.networkhelpers.models

import com.google.gson.Gson
import com.zoho.translate.database.models.Conversation
import com.zoho.translate.database.models.ConversationDetails
import com.zoho.translate.networkhelpers.reponses.GetAllTranslationResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs it with a plain Application, so TranslateApplication is not started for this
 * test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiTranslatedDataKtTest {

    /**
     * A saved conversation from the history listing is stored with the languages of its two
     * participants (first = translated, second = source) and its conversation as JSON that the
     * history screen reads back into the same conversation.
     */
    @Test
    fun storedConversationKeepsParticipantLanguagesAndReadsBack() {
        // The first participant is French and the second English, so the expected source "en" and
        // target "fr" come from the participants' order.
        val page = """{"code":200,"limit":20,"message":"ok","status":"success","translates":[{
            "translate_id":"77","translate_time":1700000000000,"translate_type":"CONVERSATION",
            "conversation_translation":{
              "participants":[{"person_id":"1","language":"fr"},{"person_id":"2","language":"en"}],
              "conversations":[{"conversation_index":0,"timestamp":1700000000001,"person_id":"1",
                "original_content":{"text":"good morning","language":"en"},
                "translations":[{"text":"bonjour","language":"fr"}]}],
              "settings":{"selected_language_codes":["en","fr"]}}}]}"""
        val record = Gson().fromJson(page, GetAllTranslationResponse::class.java).translates[0]

        // The record is the only input here: the second argument is null.
        val details = ApiTranslatedDataKt.fillTranslationDetails(record, null)

        assertEquals("en", details.sourceLanguageCode)
        assertEquals("fr", details.targetLanguageCode)
        assertEquals("77", details.remoteTranslationId)
        assertEquals("CONVERSATION", details.translatedType)
        // A round trip: if the stored JSON dropped any field, the equality below would fail.
        val readBack = Gson().fromJson(details.conversationDetails, ConversationDetails::class.java)
        assertEquals(record.conversationTranslation, readBack.conversationTranslation)
        // The element is cast to Conversation to reach its original and translated text.
        val conversation = readBack.conversationTranslation.conversations[0] as Conversation
        assertEquals("good morning", conversation.originalContent.text)
        assertEquals("bonjour", conversation.translations[0].text)
    }
}
