/*
 * Holds an immutable text with its language and makes it serializable with kotlinx.serialization.
 * The nested $serializer describes two required string elements, writes them in descriptor order
 * and reads them back in any order. The companion hands out that serializer's single instance.
 * equals and hashCode use both fields, so the same text in two languages gives two unequal values.
 */
package com.zoho.translate.database.models;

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
 * A piece of conversation text with the language it is written in: what was said, or one of its
 * translations.
 */
public final class OriginalContent {
    public static final int $stable = 0;

    private final String text;
    private final String language;

    public OriginalContent(String text, String language) {
        this.text = text;
        this.language = language;
    }

    public final String getText() {
        return this.text;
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
            // The serial name is the full class name, and both elements are added as not optional,
            // which is why deserialize rejects input that lacks either one.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.translate.database.models.OriginalContent", INSTANCE, 2);
            serialDescriptor.addElement("text", false);
            serialDescriptor.addElement("language", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer per element, in descriptor order: text, then language.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // A value of any other type fails this cast with ClassCastException.
            OriginalContent self = (OriginalContent) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Indexes 0 and 1 must match the addElement order in the static block, or the fields
            // are written under each other's names.
            output.encodeStringElement(descriptor, 0, self.text);
            output.encodeStringElement(descriptor, 1, self.language);
            output.endStructure(descriptor);
        }

        @Override
        public final OriginalContent deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String text = null;
            String language = null;
            // Bit 1 records text and bit 2 records language; a repeated key overwrites the value
            // and leaves its bit set.
            int seen = 0;
            while (true) {
                // The decoder picks the order, so language may arrive before text.
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    text = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    language = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // Any index the descriptor does not define fails the whole decode.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: input with only text leaves seen at 1, and 1 & 3 is not 3, so the missing
            // language is reported instead of building an object with a null field.
            if ((seen & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            }
            return new OriginalContent(text, language);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return OriginalContent.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * The result is 31 times the text hash plus the language hash, over the same fields that
     * equals compares.
     */
    @Override
    public final int hashCode() {
        // Neither field is null-checked, as in the other conversation models.
        return this.text.hashCode() * 31 + this.language.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OriginalContent)) return false;

        OriginalContent that = (OriginalContent) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return Intrinsics.areEqual(language, that.language);
    }

    @Override
    public final String toString() {
        return "OriginalContent(text=" + text + ", language=" + language + ')';
    }
}
