/*
 * Copies an ApiTranslatedData into a TranslationDetails, reusing the one passed in or creating a
 * new one. For CONVERSATION entries the languages come from the conversation's participants; for
 * any other type they come from the data's own language fields. The text, remote id, local
 * version, type and a JSON wrapper around the conversation payload are then set on the target.
 */
package com.zoho.translate.networkhelpers.models;

import com.zoho.translate.database.models.ConversationTranslation;
import com.zoho.translate.database.models.ConversationTranslationConverter;
import com.zoho.translate.database.models.Participant;
import com.zoho.translate.database.models.TranslationDetails;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

public final class ApiTranslatedDataKt {
    /**
     * When details is non-null it is changed in place and returned, so any caller holding that
     * reference sees the overwritten fields.
     */
    public static final TranslationDetails fillTranslationDetails(ApiTranslatedData apiTranslatedData, TranslationDetails details) {
        String sourceLang = null;
        String translatedLang;
        // For a CONVERSATION, participant 0's language becomes the target code, and a null
        // anywhere along the chain leaves it null. The participant list must hold at least two
        // entries, because get(0) and get(1) throw on a shorter list.
        if (Objects.equals(apiTranslatedData.getTranslateType(), "CONVERSATION")) {
            ConversationTranslation conversationTranslation = apiTranslatedData.getConversationTranslation();
            if (conversationTranslation != null) {
                List list = conversationTranslation.getParticipants();
                if (list != null) {
                    Participant participant = (Participant) list.get(0);
                    if (participant != null) {
                        translatedLang = participant.getLanguage();
                    } else {
                        translatedLang = null;
                    }
                } else {
                    translatedLang = null;
                }
            } else {
                translatedLang = null;
            }
        } else {
            translatedLang = apiTranslatedData.getTranslatedLanguage();
        }
        // Follows the same chain, but participant 1 supplies the source language code.
        if (Objects.equals(apiTranslatedData.getTranslateType(), "CONVERSATION")) {
            ConversationTranslation conversationTranslation2 = apiTranslatedData.getConversationTranslation();
            if (conversationTranslation2 != null) {
                List list2 = conversationTranslation2.getParticipants();
                if (list2 != null) {
                    Participant participant2 = (Participant) list2.get(1);
                    if (participant2 != null) {
                        sourceLang = participant2.getLanguage();
                    }
                }
            }
        } else {
            sourceLang = apiTranslatedData.getSourceLanguage();
        }
        TranslationDetails translationDetails = details != null ? details
                : new TranslationDetails();
        translationDetails.setSourceLanguageCode(sourceLang);
        translationDetails.setTargetLanguageCode(translatedLang);
        translationDetails.setSourceText(apiTranslatedData.getSourceContent());
        translationDetails.setTranslatedText(apiTranslatedData.getTranslatedContent());
        translationDetails.setRemoteTranslationId(apiTranslatedData.getTranslateId());
        // translate_time becomes the local version.
        translationDetails.setLocalVersion(apiTranslatedData.getTranslateTime());
        translationDetails.setTranslatedType(apiTranslatedData.getTranslateType());
        new ConversationTranslationConverter();
        ConversationTranslation conversationTranslation = apiTranslatedData.getConversationTranslation();
        // Gson serializes the payload, and a null conversation gives
        // {"conversation_translation":null}, so the stored string is never null.
        translationDetails.setConversationDetails(
                "{\"conversation_translation\":" + new Gson().toJson(conversationTranslation) + "}");
        return translationDetails;
    }
}
