/*
 * Holds a list of MetaUiStrings and carries a kotlinx.serialization serializer for it, with one
 * optional element whose default is an empty list. Decoding walks element indexes, records in a
 * bit mask which elements arrived, and passes the mask to the marker constructor, which puts in
 * the default for anything missing. Encoding goes through write$Self$app_productionRelease, which
 * leaves the list out when it equals the default unless the format asks for defaults. The
 * Companion hands out the single serializer instance.
 */
package com.zoho.translate.networkhelpers.reponses;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MetaUiStringResponse {
    public static final Companion Companion = new Companion(0);
    public static final int $stable = 8;
    /**
     * Serializers by element index; index 0 is an ArrayListSerializer of MetaUiStrings, built in
     * the static block further down.
     */
    private static final KSerializer[] $childSerializers;

    private final ArrayList<MetaUiStrings> translatedStringsWithLangCode;

    /**
     * Bit 0 of seen is set only when the list element was decoded, so a clear bit means the key
     * was missing and the empty-list default is used; seen 0 gives a fresh empty list, and seen 1
     * keeps arrayList as decoded.
     */
    public MetaUiStringResponse(int seen, ArrayList arrayList, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.translatedStringsWithLangCode = new ArrayList();
        } else {
            this.translatedStringsWithLangCode = arrayList;
        }
    }

    public MetaUiStringResponse() {
        this.translatedStringsWithLangCode = new ArrayList();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Declares one element under the class's fully qualified name and passes this
            // serializer, so the descriptor can reach its child serializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.translate.networkhelpers.reponses.MetaUiStringResponse", instance, 1);
            // The true flag marks the element optional, so input without it is accepted and the
            // constructor supplies the default.
            serialDescriptor.addElement("translatedStringsWithLangCode", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Builds a new array on each call, so callers never hold the shared $childSerializers
            // array itself.
            return new KSerializer[]{MetaUiStringResponse.$childSerializers[0]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Each beginStructure must be matched by endStructure; the outer class writes the
            // fields in between.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            MetaUiStringResponse.write$Self$app_productionRelease((MetaUiStringResponse) value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public MetaUiStringResponse deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            ArrayList translatedStringsWithLangCode = null;
            int seen = 0;
            // Reads indexes until DECODE_DONE; index 0 decodes the list, passing the value read so
            // far to the list serializer, and sets bit 0 of seen.
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    translatedStringsWithLangCode = input.decodeSerializableElement(descriptor, 0, MetaUiStringResponse.$childSerializers[0], translatedStringsWithLangCode);
                    seen |= 1;
                } else {
                    // Any other index has no field in this class, so decoding fails instead of
                    // skipping the element.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The null marker only selects this constructor; the seen mask decides whether the
            // decoded list or the default is kept.
            return new MetaUiStringResponse(seen, translatedStringsWithLangCode, null);
        }
    }

    public static final void write$Self$app_productionRelease(MetaUiStringResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        // Writes element 0 when the format asks for defaults or when the list differs from a new
        // empty ArrayList; otherwise an empty list is left out, and decoding restores it as the
        // default, so the value survives the round trip.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.translatedStringsWithLangCode, new ArrayList())) {
            KSerializer elementSerializer = serializers[0];
            ArrayList<MetaUiStrings> translatedStringsWithLangCode = self.translatedStringsWithLangCode;
            output.encodeSerializableElement(serialDesc, 0, elementSerializer, translatedStringsWithLangCode);
        }
    }

    /**
     * Returns the list itself: the reference is final, but its contents can still be changed
     * through this getter.
     */
    public final ArrayList<MetaUiStrings> getTranslatedStringsWithLangCode() {
        return this.translatedStringsWithLangCode;
    }

    static {
        // Static initializers run in textual order, so this array is set after the Companion field
        // above; the $serializer reads it only inside its methods, not during its own static
        // setup.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(MetaUiStrings.Companion.serializer())};
    }

    /**
     * serializer() returns the shared $serializer.INSTANCE; the int constructor only delegates to
     * the private one, so the outer class can create the Companion while the no-argument
     * constructor stays private.
     */
    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(int marker) {
            this();
        }
    }
}
