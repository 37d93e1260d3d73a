/*
 * An immutable record of one conversation turn: its index, timestamp, speaker id, original content
 * and the translated versions of that content. Gson reads and writes it using snake_case key
 * names, while the nested kotlinx serializer uses the plain field names. The serializer writes
 * elements 0 to 4 in declaration order and reads them in any order, setting one bit for each
 * element it finds. All five elements are required. equals and hashCode both cover all five
 * fields.
 */
package com.zoho.translate.database.models;

import app.compose.ComposeMath;

import app.registry.Registry;

import com.google.gson.annotations.SerializedName;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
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
    public static final int $stable = 8;

    /**
     * Gson uses these snake_case names, but the kotlinx descriptor uses the camelCase field names,
     * so JSON written by one library has different keys from JSON written by the other.
     */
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
     * Only the translations element needs a prebuilt list serializer; the other slots are null
     * because their serializers are referenced directly.
     */
    private static final KSerializer[] $childSerializers = {null, null, null, null, new ArrayListSerializer(OriginalContent.$serializer.INSTANCE)};

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The descriptor has five elements, and each one is marked not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.translate.database.models.Conversation", INSTANCE, 5);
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
            KSerializer translationsSerializer = $childSerializers[4];
            // The order must match the descriptor indices: two longs, a string, the content
            // object, then the list.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, OriginalContent.$serializer.INSTANCE, translationsSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            Conversation self = (Conversation) value;
            // Elements are written in index order between beginStructure and endStructure, which
            // the decoder's index loop expects.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, self.conversationIndex);
            output.encodeLongElement(descriptor, 1, self.timestamp);
            output.encodeStringElement(descriptor, 2, self.personID);
            output.encodeSerializableElement(descriptor, 3, OriginalContent.$serializer.INSTANCE, self.originalContent);
            output.encodeSerializableElement(descriptor, 4, $childSerializers[4], self.translations);
            output.endStructure(descriptor);
        }

        @Override
        public final Conversation deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long conversationIndex = 0L;
            long timestamp = 0L;
            String personID = null;
            OriginalContent originalContent = null;
            List<OriginalContent> translations = null;
            // A bit mask of decoded elements, where element i sets bit 1 << i; all five found
            // gives 31.
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    conversationIndex = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    timestamp = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    personID = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // The current value is passed in so that a repeated element can be merged
                    // with, or replace, what was decoded before.
                    originalContent = input.decodeSerializableElement(descriptor, 3, OriginalContent.$serializer.INSTANCE, originalContent);
                    seen |= 8;
                } else if (index == 4) {
                    translations = (List<OriginalContent>) input.decodeSerializableElement(descriptor, 4, $childSerializers[4], translations);
                    seen |= 16;
                } else {
                    // Any index outside 0 to 4 aborts decoding rather than being ignored.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For example, input without personID gives seen = 1|2|8|16 = 27, and since 27 is not
            // 31 a missing field exception is raised for element 2.
            if ((seen & 31) != 31) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, descriptor);
            }
            return new Conversation(conversationIndex, timestamp, personID, originalContent, translations);
        }

        private $serializer() {
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Lets callers look up the generated serializer through the class's companion.
     */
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
        // The hash folds the fields in declaration order with the multiplier 31, starting from the
        // index hash times 31.
        int result = ComposeMath.mixLong(Long.hashCode(conversationIndex) * 31, 31, timestamp);
        result = Registry.mixString(personID, result, 31);
        // originalContent and translations are dereferenced here with no null check, so hashCode
        // requires both to be non-null.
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
        // areEqual treats two nulls as equal, so equals works even where hashCode would fail.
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
