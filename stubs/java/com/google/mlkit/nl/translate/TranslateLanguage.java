package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for ML Kit on-device translation (com.google.mlkit:translate, not served by the registry).
 * Only what the app calls. The language tags of the on-device models: fromLanguageTag gives the tag for a
 * supported language and null for any other.
 */
public final class TranslateLanguage {
    private static final List<String> TAGS = Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa", "fi",
            "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn", "ko", "lt",
            "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta",
            "te", "th", "tl", "tr", "uk", "ur", "vi", "zh");

    private TranslateLanguage() {
    }

    public static String fromLanguageTag(String languageTag) {
        return TAGS.contains(languageTag) ? languageTag : null;
    }
}
