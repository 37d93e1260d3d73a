/*
 * Supplies a fixed in-memory list of 31 OcrLanguage entries, each built with id 0L, a display
 * name, a short language code and the flags false and true. The class has an injectable
 * no-argument constructor and holds nothing beyond this list. Each instance builds its own
 * ArrayList, so a caller that changes it does not affect other instances. Most codes are two
 * letters; "fil" is three.
 */
package com.zoho.translate.utils

import com.zoho.translate.database.models.OcrLanguage
import javax.inject.Inject

class OcrLanguageUtils @Inject constructor() {
    val mlKitLanguages = arrayListOf(
        OcrLanguage(0L, "Afrikaans", "af", false, true),
        OcrLanguage(0L, "Albanian", "sq", false, true),
        OcrLanguage(0L, "Catalan", "ca", false, true),
        OcrLanguage(0L, "Croatian", "hr", false, true),
        OcrLanguage(0L, "Czech", "cs", false, true),
        OcrLanguage(0L, "Danish", "da", false, true),
        OcrLanguage(0L, "Dutch", "nl", false, true),
        OcrLanguage(0L, "English ", "en", false, true),
        OcrLanguage(0L, "Estonian", "et", false, true),
        OcrLanguage(0L, "Filipino", "fil", false, true),
        OcrLanguage(0L, "Finnish", "fi", false, true),
        OcrLanguage(0L, "French ", "fr", false, true),
        OcrLanguage(0L, "German", "de", false, true),
        OcrLanguage(0L, "Hungarian", "hu", false, true),
        OcrLanguage(0L, "Icelandic", "is", false, true),
        OcrLanguage(0L, "Indonesian", "id", false, true),
        OcrLanguage(0L, "Italian", "it", false, true),
        OcrLanguage(0L, "Latvian", "lv", false, true),
        OcrLanguage(0L, "Lithuanian", "lt", false, true),
        OcrLanguage(0L, "Malay", "ms", false, true),
        OcrLanguage(0L, "Norwegian", "no", false, true),
        OcrLanguage(0L, "Polish", "pl", false, true),
        OcrLanguage(0L, "Portuguese", "pt", false, true),
        OcrLanguage(0L, "Romanian", "ro", false, true),
        OcrLanguage(0L, "Serbian", "sr", false, true),
        OcrLanguage(0L, "Slovak", "sk", false, true),
        OcrLanguage(0L, "Slovenian", "sl", false, true),
        OcrLanguage(0L, "Spanish", "es", false, true),
        OcrLanguage(0L, "Swedish", "sv", false, true),
        OcrLanguage(0L, "Turkish", "tr", false, true),
        OcrLanguage(0L, "Vietnamese", "vi", false, true),
    )
}
