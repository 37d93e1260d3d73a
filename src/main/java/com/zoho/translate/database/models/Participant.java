/*
 * Holds an immutable person id and language and makes them serializable in two ways. Gson reads
 * and writes the id under person_id, while the nested kotlinx.serialization $serializer names it
 * personID. That serializer describes two required string elements, writes them in order and reads
 * them in any order. equals and hashCode use both fields, so the same person id with another
 * language gives a different participant.
 */
package com.zoho.translate.database.models;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One speaker of a conversation: the person id that conversation entries name and the language
 * that person speaks.
 */
public final class Participant {
    public static final int $stable = 0;

    /**
     * Only Gson uses this name; the descriptor below names the element personID, so the two
     * serialization paths expect different keys for the id.
     */
    @SerializedName("person_id")
    private final String personID;
    private final String language;

    public Participant(String personID, String language) {
        this.personID = personID;
        this.language = language;
    }

    public final String getPersonID() {
        return this.personID;
    }

    public final String getLanguage() {
        return this.language;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $stable = 0;
            // Both elements are added as required, so decoding needs both personID and language.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.translate.database.models.Participant", INSTANCE, 2);
            serialDescriptor.addElement("personID", false);
            serialDescriptor.addElement("language", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // String serializers for personID and then language, matching the element indexes used
            // below.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // A value of any other type fails this cast with ClassCastException.
            Participant self = (Participant) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, self.personID);
            output.encodeStringElement(descriptor, 1, self.language);
            output.endStructure(descriptor);
        }

        @Override
        public final Participant deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String personID = null;
            String language = null;
            // Bit 1 marks personID and bit 2 marks language; a repeated key overwrites the earlier
            // value.
            int seen = 0;
            while (true) {
                // The decoder chooses the order, so language may come before personID.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    personID = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    language = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // Indexes other than 0 and 1 fail the decode.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: when only language is present, seen is 2, and 2 & 3 is not 3, so the
            // missing personID is reported rather than passing null into the constructor.
            if ((seen & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new Participant(personID, language);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Participant.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * The result is 31 times the personID hash plus the language hash, over the same fields that
     * equals compares.
     */
    @Override
    public final int hashCode() {
        // Neither field is null-checked, as in the other conversation models.
        return this.personID.hashCode() * 31 + this.language.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Participant)) return false;

        Participant that = (Participant) other;
        // Intrinsics.areEqual is null-safe equality, so two nulls compare equal.
        if (!Intrinsics.areEqual(personID, that.personID)) return false;
        return Intrinsics.areEqual(language, that.language);
    }

    @Override
    public final String toString() {
        return "Participant(personID=" + personID + ", language=" + language + ')';
    }
}
