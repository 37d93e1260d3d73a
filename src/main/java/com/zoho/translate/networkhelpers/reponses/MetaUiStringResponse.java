package com.zoho.translate.networkhelpers.reponses;

import H9.Serializer;

import I9.Descriptor;

import J9.ElementOutput;

import K9.ArraySerializer;
import K9.GeneratedSerializer;
import K9.PluginGeneratedSerialDescriptor;
import K9.SerializationConstructorMarker;

import Z8.GeneratedApi;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kept by name so shrinking does not rename or strip the class the serialization plugin refers to.
 */
@Keep
public final class MetaUiStringResponse {
    public static final Companion Companion = new Companion(0);
    public static final int $stable = 8;
    private static final Serializer[] $childSerializers;

    private final ArrayList<MetaUiStrings> translatedStringsWithLangCode;

    /**
     * Deserialization constructor: bit 0 of seen is set only when the element was present,
     * otherwise it falls back to the same empty-list default as the no-argument constructor.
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

    @GeneratedApi
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final Descriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Declares one element, marked optional so input missing it still decodes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zoho.translate.networkhelpers.reponses.MetaUiStringResponse", instance, 1);
            serialDescriptor.addElement("translatedStringsWithLangCode", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public Serializer[] childSerializers() {
            return new Serializer[]{MetaUiStringResponse.$childSerializers[0]};
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * The element is written only when defaults are encoded or the list is not empty; an empty
     * list is skipped because it equals the default.
     */
    public static final void write$Self$app_productionRelease(MetaUiStringResponse self, ElementOutput output, Descriptor serialDesc) {
        Serializer[] serializers = $childSerializers;
        if (output.shouldEncodeDefaults() || !Intrinsics.areEqual(self.translatedStringsWithLangCode, new ArrayList())) {
            Serializer elementSerializer = serializers[0];
            ArrayList<MetaUiStrings> translatedStringsWithLangCode = self.translatedStringsWithLangCode;
            output.encodeElement();
        }
    }

    public final ArrayList<MetaUiStrings> getTranslatedStringsWithLangCode() {
        return this.translatedStringsWithLangCode;
    }

    static {
        // Must be set before any serializer asks for childSerializers, since that method reads
        // index 0 of this array.
        $childSerializers = new Serializer[]{new ArraySerializer(MetaUiStrings.$serializer.INSTANCE)};
    }

    public static final class Companion {
        private Companion() {
        }

        public final Serializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(int marker) {
            this();
        }
    }
}
