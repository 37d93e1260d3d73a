package com.zoho.translate.database.models;

import app.compose.ComposeMath;

import app.registry.Registry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Represents a conversation within the translation system.
 *
 * @property conversationIndex Numerical index of the conversation.
 * @property timestamp The timestamp of the conversation.
 * @property personID Identifier of the person who originated the conversation.
 * @property originalContent The original content of the conversation.
 * @property translations A list of translated versions of the conversation.
 */
public final class Conversation {
    /**
     * One conversation entry: the original content plus its translations, with Gson names for JSON
     * and a generated kotlinx serializer.
     */
    public static final int $stable = 8;

    @SerializedName("conversation_index")
    private final long conversationIndex;
    private final long timestamp;
    @SerializedName("person_id")
    private final String personID;
    @SerializedName("original_content")
    private final OriginalContent originalContent;
    private final List<OriginalContent> translations;

    public Conversation(long conversationIndex, long timestamp, String personID, OriginalContent originalContent, List<OriginalContent> translations) {
        this.conversationIndex = conversationIndex;
        this.timestamp = timestamp;
        this.personID = personID;
        this.originalContent = originalContent;
        this.translations = translations;
    }

    public final long getConversationIndex() {
        return this.conversationIndex;
    }

    public final OriginalContent getOriginalContent() {
        return this.originalContent;
    }

    public final String getPersonID() {
        return this.personID;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final List<OriginalContent> getTranslations() {
        return this.translations;
    }

    /**
     * Only the list field needs a stored child serializer; the nulls mark slots filled inline by
     * childSerializers.
     */
    private static final KSerializer[] $childSerializers = {null, null, null, null, new ArrayListSerializer(OriginalContent.$serializer.INSTANCE)};

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Five elements, in constructor order; adding a field needs a matching element here
            // and in childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.translate.database.models.Conversation", INSTANCE, 5);
            // Serial names here are the Kotlin property names, not the snake_case Gson names, so
            // the two formats differ in keys.
            serialDescriptor.addElement("conversationIndex", false);
            serialDescriptor.addElement("timestamp", false);
            serialDescriptor.addElement("personID", false);
            serialDescriptor.addElement("originalContent", false);
            serialDescriptor.addElement("translations", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] $childSerializers = Conversation.getChildSerializers();
            // Index 4 is translations; the indexes must stay in step with the descriptor order.
            KSerializer translationsSerializer = $childSerializers[4];
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, OriginalContent.$serializer.INSTANCE, translationsSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Conversation.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        // Each field folds in with multiplier 31 in declaration order, kept consistent with equals
        // so equal objects hash alike.
        int result = ComposeMath.mixLong(Long.hashCode(conversationIndex) * 31, 31, timestamp);
        result = Registry.mixString(personID, result, 31);
        // originalContent and translations are dereferenced without a null check, so hashing
        // throws if either is null.
        result = (originalContent.hashCode() + result) * 31;
        return translations.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Conversation)) return false;

        Conversation that = (Conversation) other;
        if (conversationIndex != that.conversationIndex) return false;
        if (timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(personID, that.personID)) return false;
        if (!Intrinsics.areEqual(originalContent, that.originalContent)) return false;
        if (!Intrinsics.areEqual(translations, that.translations)) return false;

        return true;
    }

    @Override
    public final String toString() {
        return "Conversation(conversationIndex=" + conversationIndex +
                ", timestamp=" + timestamp +
                ", personID=" + personID +
                ", originalContent=" + originalContent +
                ", translations=" + translations +
                ')';
    }
}
