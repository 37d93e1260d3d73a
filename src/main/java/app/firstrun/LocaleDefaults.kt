package app.firstrun

import app.layout.measure.LanguageTags

/** The device locale's language and the language a country mostly speaks, for first-run suggestions. */
object LocaleDefaults {

    /** The language of a BCP 47 tag, normalised ("iw-IL" gives "he", "en-US" gives "en"). */
    fun languageCode(languageTag: String): String =
        LanguageTags.normalizeLanguageTag(languageTag.substringBefore('-').substringBefore('_'))

    /** Upper-case ISO 3166 country code to the code of the language most of its people speak. */
    val countryLanguages: Map<String, String> = mapOf(
        "US" to "en", "GB" to "en", "AU" to "en", "NZ" to "en", "IE" to "en", "CA" to "fr",
        "IN" to "hi", "PK" to "ur", "BD" to "bn", "LK" to "ta", "SG" to "zh", "MY" to "ms",
        "PH" to "fil", "ID" to "id", "TH" to "th", "VN" to "vi", "CN" to "zh", "TW" to "zh",
        "HK" to "zh", "JP" to "ja", "KR" to "ko", "MX" to "es", "ES" to "es", "AR" to "es",
        "CO" to "es", "CL" to "es", "PE" to "es", "VE" to "es", "BR" to "pt", "PT" to "pt",
        "FR" to "fr", "BE" to "nl", "NL" to "nl", "DE" to "de", "AT" to "de", "CH" to "de",
        "IT" to "it", "RU" to "ru", "UA" to "uk", "PL" to "pl", "TR" to "tr", "GR" to "el",
        "SE" to "sv", "NO" to "no", "DK" to "da", "FI" to "fi", "IL" to "he", "SA" to "ar",
        "AE" to "ar", "EG" to "ar", "MA" to "ar", "IR" to "fa", "NG" to "en", "KE" to "sw",
        "ZA" to "en",
    )
}
