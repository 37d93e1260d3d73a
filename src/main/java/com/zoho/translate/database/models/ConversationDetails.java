/*
 * A record of one saved conversation translation: its creation time, its modified time, a type
 * label and the ConversationTranslation it holds. The type label is never taken from input; the
 * only constructor always sets it to "CONVERSATION". Gson uses the snake_case names, and the
 * nested kotlinx serializer writes four elements in order. On reading, that serializer requires
 * all four elements, the type included. equals and hashCode cover all four fields.
 */
package com.zoho.translate.database.models;

import app.compose.ComposeMath;

import app.registry.Registry;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConversationDetails {
    public static final int $stable = 8;
    /**
     * Gson key names; the kotlinx descriptor uses the camelCase field names instead.
     */
    @SerializedName("translate_time")
    private final long translateTime;
    @SerializedName("translate_modified_time")
    private final long translateModifiedTime;
    /**
     * Every instance holds the same value here, because the constructor sets it and nothing else
     * writes it.
     */
    @SerializedName("translate_type")
    private final String translateType;
    @SerializedName("conversation_translation")
    private final ConversationTranslation conversationTranslation;

    public final ConversationTranslation getConversationTranslation() {
        return this.conversationTranslation;
    }

    /**
     * There is no type parameter, so every instance built here, including every decoded one, is
     * labelled "CONVERSATION".
     */
    public ConversationDetails(long translateTime, long translateModifiedTime, ConversationTranslation conversationTranslation) {
        this.translateTime = translateTime;
        this.translateModifiedTime = translateModifiedTime;
        this.translateType = "CONVERSATION";
        this.conversationTranslation = conversationTranslation;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single generated serializer for this class.
         */
        public final KSerializer serializer() {
            return ConversationDetails.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        // The two times are folded first, then the type string, each step using the multiplier 31.
        int result = ComposeMath.mixLong(Long.hashCode(translateTime) * 31, 31, translateModifiedTime);
        result = Registry.mixString(translateType, result, 31);
        // conversationTranslation is dereferenced here with no null check, so hashCode requires it
        // to be non-null.
        return conversationTranslation.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConversationDetails)) return false;

        ConversationDetails that = (ConversationDetails) other;
        if (translateTime != that.translateTime) return false;
        if (translateModifiedTime != that.translateModifiedTime) return false;
        // Given the constructor, this check always passes for two instances of this class, but it
        // keeps equals covering every field.
        if (!Intrinsics.areEqual(translateType, that.translateType)) return false;
        if (!Intrinsics.areEqual(conversationTranslation, that.conversationTranslation)) return false;

        return true;
    }

    @Override
    public final String toString() {
        return "ConversationDetails(translateTime=" + translateTime +
                ", translateModifiedTime=" + translateModifiedTime +
                ", translateType=" + translateType +
                ", conversationTranslation=" + conversationTranslation +
                ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The descriptor has four elements, and each one is marked not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.translate.database.models.ConversationDetails", INSTANCE, 4);
            serialDescriptor.addElement("translateTime", false);
            serialDescriptor.addElement("translateModifiedTime", false);
            serialDescriptor.addElement("translateType", false);
            serialDescriptor.addElement("conversationTranslation", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor: two longs, the type string, then the nested
            // translation.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, ConversationTranslation.$serializer.INSTANCE};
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
            ConversationDetails self = (ConversationDetails) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, self.translateTime);
            output.encodeLongElement(descriptor, 1, self.translateModifiedTime);
            // Writes the fixed label, so serialized output always carries "CONVERSATION" as the
            // type.
            output.encodeStringElement(descriptor, 2, self.translateType);
            output.encodeSerializableElement(descriptor, 3, ConversationTranslation.$serializer.INSTANCE, self.conversationTranslation);
            output.endStructure(descriptor);
        }

        /**
         * The type element is read like the others but not kept: the constructor always sets
         * "CONVERSATION".
         */
        @Override
        public final ConversationDetails deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long translateTime = 0L;
            long translateModifiedTime = 0L;
            ConversationTranslation conversationTranslation = null;
            // Bit i is set when element i is decoded; all four found gives 15.
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    translateTime = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    translateModifiedTime = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The string is read so the decoder moves past it, but the value is dropped.
                    input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // The previous value is passed in so that a repeated element can be merged
                    // with what was decoded before.
                    conversationTranslation = input.decodeSerializableElement(descriptor, 3, ConversationTranslation.$serializer.INSTANCE, conversationTranslation);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The type must still be present even though it is ignored: input without it gives
            // seen = 1|2|8 = 11, not 15, so decoding fails.
            if ((seen & 15) != 15) {
                PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
            }
            // The constructor fills in the type, so the decoded type value is never used.
            return new ConversationDetails(translateTime, translateModifiedTime, conversationTranslation);
        }
    }
}
