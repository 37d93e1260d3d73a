package app.firstrun

/** The language of the home screen's sample phrase chip. */
object LocaleMapper {

    /**
     * The language of [languageTag] (normalised, as LocaleDefaults.languageCode), or null when it is
     * the target language [targetCode], since a sample in the target language has nothing to translate.
     */
    @JvmStatic
    fun resolve(languageTag: String, targetCode: String?): String? {
        val code = LocaleDefaults.languageCode(languageTag)
        return code.takeIf { it.isNotEmpty() && it != targetCode }
    }
}
