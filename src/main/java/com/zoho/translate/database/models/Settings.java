/*
 * Holds an immutable list of selected language codes and makes it serializable. Gson uses the key
 * selected_language_codes, while the nested kotlinx.serialization $serializer names its single
 * required element selectedLanguageCodes. It encodes that element with a string-list serializer
 * kept in the static $childSerializers array, which childSerializers, serialize and deserialize
 * all read. equals and hashCode defer to the list, so the same codes in another order give unequal
 * Settings.
 */
package com.zoho.translate.database.models;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Settings of one conversation: the language codes chosen for it, source first.
 */
public final class Settings {
    public static final int $stable = 8;

    /**
     * Only Gson reads this name; kotlinx.serialization uses selectedLanguageCodes, so the two
     * paths expect different keys.
     */
    @SerializedName("selected_language_codes")
    private final List<String> selectedLanguageCodes;

    public Settings(List<String> selectedLanguageCodes) {
        this.selectedLanguageCodes = selectedLanguageCodes;
    }

    public final List<String> getSelectedLanguageCodes() {
        return this.selectedLanguageCodes;
    }

    /**
     * Built once and shared, so encoding, decoding and childSerializers all use the same list
     * serializer instance.
     */
    private static final KSerializer[] $childSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE)};

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.translate.database.models.Settings", INSTANCE, 1);
            // There is a single required element, so input without it fails in deserialize.
            serialDescriptor.addElement("selectedLanguageCodes", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Settings.getChildSerializers()[0]};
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
            Settings self = (Settings) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The list is written with the same serializer that deserialize reads it back with,
            // each code as a string.
            output.encodeSerializableElement(descriptor, 0, $childSerializers[0], self.selectedLanguageCodes);
            output.endStructure(descriptor);
        }

        @Override
        public final Settings deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List<String> selectedLanguageCodes = null;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    // The current value, null at first, is passed as the previous value when the
                    // key repeats; the cast to a string list is unchecked.
                    selectedLanguageCodes = (List<String>) input.decodeSerializableElement(descriptor, 0, $childSerializers[0], selectedLanguageCodes);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: empty input leaves seen at 0, and 0 & 1 is not 1, so the missing element is
            // reported instead of building Settings with a null list.
            if ((seen & 1) != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new Settings(selectedLanguageCodes);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Settings.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public final int hashCode() {
        // Delegates to the list's hash, which depends on element order just as List.equals does.
        return this.selectedLanguageCodes.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Settings)) return false;
        // Intrinsics.areEqual compares the two lists null-safely and otherwise element by element
        // in order.
        return Intrinsics.areEqual(selectedLanguageCodes, ((Settings) other).selectedLanguageCodes);
    }

    @Override
    public final String toString() {
        return "Settings(selectedLanguageCodes=" + selectedLanguageCodes + ')';
    }
}
