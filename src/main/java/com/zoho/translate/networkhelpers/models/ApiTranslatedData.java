/*
 * Data for one translation: two timestamps, a language pair, the source and translated text, a
 * type tag, a favourite flag, an id and an optional conversation payload. The masked constructor
 * lets a caller skip arguments by setting bits, and the no-arg constructor sets every bit, so all
 * fields start null or false. Only getters are exposed, and
 * ApiTranslatedDataKt.fillTranslationDetails reads them to fill a TranslationDetails. Equality and
 * hashing cover all eleven fields.
 */
package com.zoho.translate.networkhelpers.models;

import app.compose.ComposeMath;

import com.zoho.translate.database.models.ConversationTranslation;

import java.util.Objects;

public final class ApiTranslatedData {
    public static final int $stable = 8;
    /**
     * Both timestamps are boxed Long values, so an absent value stays null instead of becoming 0.
     */
    private Long translate_time;
    private Long translate_modified_time;
    private String source_language;
    private String translated_language;
    private String source_content;
    private String translated_content;
    private String translate_type;
    /**
     * Primitive field, so an absent flag reads as false, which is the same value that bit 0x80 of
     * mask forces.
     */
    private boolean is_favourite;
    private String translate_id;
    /**
     * Kept apart from translate_type; the constructor leaves it null and no getter returns it.
     */
    private String translatedType;
    private ConversationTranslation conversation_translation;

    public ApiTranslatedData() {
        // 2047 is 0x7FF, with the eleven low bits set. Bits 0x1 through 0x80 cover all eight
        // arguments, so every field ends up null or false and the nulls passed in never matter.
        this(null, null, null, null, null, null, null, false, 2047);
    }

    // Bits of mask mark the arguments that fall back to their defaults.
    public ApiTranslatedData(Long translateTime, Long translateModifiedTime, String sourceLanguage,
            String translatedLanguage, String sourceContent, String translatedContent, String translateType,
            boolean isFavourite, int mask) {
        // Each bit picks one argument, and a set bit discards that argument for its default. For
        // mask 0x21 (bits 0x1 and 0x20), translate_time and translated_content become null and the
        // other six arguments are kept.
        translate_time = (mask & 1) != 0 ? null : translateTime;
        translate_modified_time = (mask & 2) != 0 ? null : translateModifiedTime;
        source_language = (mask & 4) != 0 ? null : sourceLanguage;
        translated_language = (mask & 8) != 0 ? null : translatedLanguage;
        source_content = (mask & 0x10) != 0 ? null : sourceContent;
        translated_content = (mask & 0x20) != 0 ? null : translatedContent;
        translate_type = (mask & 0x40) != 0 ? null : translateType;
        is_favourite = (mask & 0x80) != 0 ? false : isFavourite;
        // These three fields take no argument, so every instance built here starts with them null
        // whatever the mask.
        translate_id = null;
        translatedType = null;
        conversation_translation = null;
    }

    /**
     * fillTranslationDetails serializes this payload and reads its participants for CONVERSATION
     * translations.
     */
    public final ConversationTranslation getConversationTranslation() {
        return conversation_translation;
    }

    public final String getSourceContent() {
        return source_content;
    }

    public final String getSourceLanguage() {
        return source_language;
    }

    /**
     * fillTranslationDetails uses this as the remote translation id.
     */
    public final String getTranslateId() {
        return translate_id;
    }

    public final Long getTranslateModifiedTime() {
        return translate_modified_time;
    }

    /**
     * fillTranslationDetails copies this into TranslationDetails as the local version.
     */
    public final Long getTranslateTime() {
        return translate_time;
    }

    /**
     * A value of CONVERSATION makes fillTranslationDetails take the languages from the
     * participants instead of the language fields.
     */
    public final String getTranslateType() {
        return translate_type;
    }

    public final String getTranslatedContent() {
        return translated_content;
    }

    public final String getTranslatedLanguage() {
        return translated_language;
    }

    @Override
    public final String toString() {
        Long translate_time = this.translate_time;
        Long translate_modified_time = this.translate_modified_time;
        String source_language = this.source_language;
        String translated_language = this.translated_language;
        String source_content = this.source_content;
        String translated_content = this.translated_content;
        String translate_type = this.translate_type;
        boolean is_favourite = this.is_favourite;
        String translate_id = this.translate_id;
        String translatedType = this.translatedType;
        ConversationTranslation conversation_translation = this.conversation_translation;
        return "ApiTranslatedData(translate_time=" + translate_time + ", translate_modified_time=" + translate_modified_time + ", source_language=" + source_language + ", translated_language=" + translated_language + ", source_content=" + source_content + ", translated_content=" + translated_content + ", translate_type=" + translate_type + ", is_favourite=" + is_favourite + ", translate_id=" + translate_id + ", translatedType=" + translatedType + ", conversation_translation=" + conversation_translation + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and each null field
        // contributes 0.
        int result = (translate_time == null ? 0 : translate_time.hashCode()) * 31;
        result = (result + (translate_modified_time == null ? 0 : translate_modified_time.hashCode())) * 31;
        result = (result + (source_language == null ? 0 : source_language.hashCode())) * 31;
        result = (result + (translated_language == null ? 0 : translated_language.hashCode())) * 31;
        result = (result + (source_content == null ? 0 : source_content.hashCode())) * 31;
        result = (result + (translated_content == null ? 0 : translated_content.hashCode())) * 31;
        // is_favourite passes through ComposeMath.mixBoolean on the running value before
        // translate_id is added, which keeps it in its declaration position in the fold.
        result = ComposeMath.mixBoolean(
                (result + (translate_type == null ? 0 : translate_type.hashCode())) * 31, is_favourite, 31);
        result = (result + (translate_id == null ? 0 : translate_id.hashCode())) * 31;
        result = (result + (translatedType == null ? 0 : translatedType.hashCode())) * 31;
        // conversation_translation is added last, with no final multiply.
        return result + (conversation_translation != null ? conversation_translation.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiTranslatedData)) {
            return false;
        }
        ApiTranslatedData data = (ApiTranslatedData) other;
        if (!Objects.equals(translate_time, data.translate_time)) {
            return false;
        }
        if (!Objects.equals(translate_modified_time, data.translate_modified_time)) {
            return false;
        }
        if (!Objects.equals(source_language, data.source_language)) {
            return false;
        }
        if (!Objects.equals(translated_language, data.translated_language)) {
            return false;
        }
        if (!Objects.equals(source_content, data.source_content)) {
            return false;
        }
        if (!Objects.equals(translated_content, data.translated_content)) {
            return false;
        }
        if (!Objects.equals(translate_type, data.translate_type)) {
            return false;
        }
        // The boolean is compared directly, while the other fields use Objects.equals, so two
        // nulls match.
        if (is_favourite != data.is_favourite) {
            return false;
        }
        if (!Objects.equals(translate_id, data.translate_id)) {
            return false;
        }
        if (!Objects.equals(translatedType, data.translatedType)) {
            return false;
        }
        if (!Objects.equals(conversation_translation, data.conversation_translation)) {
            return false;
        }
        return true;
    }
}
