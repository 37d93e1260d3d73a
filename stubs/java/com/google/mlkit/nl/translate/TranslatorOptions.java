/*
 * Holds a translator's source and target language tags; build throws IllegalArgumentException when
 * either tag, null included, is not in TranslateLanguage's list.
 */
package com.google.mlkit.nl.translate;

/**
 * Stand-in for ML Kit on-device translation (com.google.mlkit:translate, not served by the registry).
 * Only what the app calls. The language pair of a translator.
 */
public final class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public static final class Builder {
        private String sourceLanguage;
        private String targetLanguage;

        public Builder setSourceLanguage(String sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public Builder setTargetLanguage(String targetLanguage) {
            this.targetLanguage = targetLanguage;
            return this;
        }

        public TranslatorOptions build() {
            if (TranslateLanguage.fromLanguageTag(sourceLanguage) == null
                    || TranslateLanguage.fromLanguageTag(targetLanguage) == null) {
                throw new IllegalArgumentException("Unsupported language pair " + sourceLanguage + " > " + targetLanguage);
            }
            return new TranslatorOptions(sourceLanguage, targetLanguage);
        }
    }
}
