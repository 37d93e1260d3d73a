/*
 * Groups the participants, the conversation turns and the settings of one conversation
 * translation. The nested kotlinx serializer encodes the two lists with list serializers for
 * Participant and Conversation, and encodes settings with the serializer of Settings. On decoding,
 * all three elements must be present. equals and hashCode cover all three fields.
 */
package com.zoho.translate.database.models;

import java.util.ArrayList;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ConversationTranslation {
    public static final int $stable = 8;
    /**
     * There are no Gson name annotations here, so Gson and kotlinx both use these field names as
     * keys.
     */
    private final List<Participant> participants;
    private final List<Conversation> conversations;
    private final Settings settings;

    /**
     * Returns the stored list itself with a raw type; callers see any changes made to it.
     */
    public final List getConversations() {
        return this.conversations;
    }

    public final List getParticipants() {
        return this.participants;
    }

    /**
     * Slot 2 is null because settings uses the Settings serializer directly.
     */
    private static final KSerializer[] $childSerializers = {new ArrayListSerializer(Participant.$serializer.INSTANCE), new ArrayListSerializer(Conversation.$serializer.INSTANCE), null};

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The descriptor has three elements, and each one is marked not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.translate.database.models.ConversationTranslation", INSTANCE, 3);
            serialDescriptor.addElement("participants", false);
            serialDescriptor.addElement("conversations", false);
            serialDescriptor.addElement("settings", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] $childSerializers = ConversationTranslation.getChildSerializers();
            KSerializer participantsSerializer = $childSerializers[0];
            KSerializer conversationsSerializer = $childSerializers[1];
            // The order must match the descriptor: participants, conversations, settings.
            return new KSerializer[]{participantsSerializer, conversationsSerializer, Settings.$serializer.INSTANCE};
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
            ConversationTranslation self = (ConversationTranslation) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Elements are written in index order inside one structure.
            output.encodeSerializableElement(descriptor, 0, $childSerializers[0], self.participants);
            output.encodeSerializableElement(descriptor, 1, $childSerializers[1], self.conversations);
            output.encodeSerializableElement(descriptor, 2, Settings.$serializer.INSTANCE, self.settings);
            output.endStructure(descriptor);
        }

        @Override
        public final ConversationTranslation deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List participants = null;
            // Declared as ArrayList because the constructor requires one; the list serializer
            // decodes into an ArrayList.
            ArrayList conversations = null;
            Settings settings = null;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    // The previous value is passed in so that a repeated element can be merged
                    // with what was decoded before.
                    participants = input.decodeSerializableElement(descriptor, 0, $childSerializers[0], participants);
                    seen |= 1;
                } else if (index == 1) {
                    conversations = input.decodeSerializableElement(descriptor, 1, $childSerializers[1], conversations);
                    seen |= 2;
                } else if (index == 2) {
                    settings = input.decodeSerializableElement(descriptor, 2, Settings.$serializer.INSTANCE, settings);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // All three found gives 7; for example, input without settings gives seen = 3 and
            // throws a missing field exception for element 2.
            if ((seen & 7) != 7) {
                PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
            }
            return new ConversationTranslation(participants, conversations, settings);
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * conversations must be an ArrayList, while participants may be any List.
     */
    public ConversationTranslation(List participants, ArrayList conversations, Settings settings) {
        this.participants = participants;
        this.conversations = conversations;
        this.settings = settings;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return ConversationTranslation.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConversationTranslation)) return false;

        ConversationTranslation that = (ConversationTranslation) other;
        // areEqual treats two nulls as equal and otherwise compares the lists element by element.
        if (!Intrinsics.areEqual(participants, that.participants)) return false;
        if (!Intrinsics.areEqual(conversations, that.conversations)) return false;
        if (!Intrinsics.areEqual(settings, that.settings)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier; all three fields are dereferenced, so hashCode requires
        // each to be non-null.
        int result = participants.hashCode();
        result = 31 * result + conversations.hashCode();
        result = 31 * result + settings.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ConversationTranslation(participants=" + participants +
                ", conversations=" + conversations +
                ", settings=" + settings +
                ')';
    }
}
