/*
 * Wraps a flow collector so that each emitted value is replaced by a default when it is missing,
 * then forwarded. The type chooses how the value is handled: 0 treats it as a language list, and
 * any other value treats it as a single language.
 */
package app.translation2

import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.flow.FlowCollector

private class LanguageDefaultMapper(
    val languageRepository: LanguageRepository,
    val type: Int,
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val res = when (type) {
            0 -> {
                val list = value as List<Language>?
                var res: List<Language>
                if (list.isNullOrEmpty()) {
                    res = languageRepository.getLanguageSource().allLanguages
                    val t2SVoices =
                        TranslateApplication.appContext.getRepository().textToSpeech?.availableLanguages
                    // Marks each language as speech-capable when any available text-to-speech
                    // voice has the same language code, ignoring case. With no voices, every
                    // language is marked false.
                    res.forEach {
                        it.isSpeechSupported =
                            (t2SVoices?.any { i -> i.language.equals(it.languageCode.toString(), true) }
                                ?: false)
                    }
                } else {
                    res = ArrayList(list)
                }
                res
            }

            else -> {
                // A null language falls back to the repository's current source language.
                value as Language?
                value ?: languageRepository.getSourceLanguage().value
            }
        }

        delegate.emit(res)
    }
}
