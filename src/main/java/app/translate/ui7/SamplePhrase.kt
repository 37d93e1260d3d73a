@file:JvmName("SamplePhraseKt")

package app.translate.ui7

import android.content.Context
import android.content.res.Configuration
import com.zoho.translate.R
import java.util.Locale

/**
 * The home screen's sample phrase (the chip over the empty input, TranslateInputContent) as the
 * app's resources give it in the language [languageCode]; a language without its own text gives the
 * default (English) one, which the caller recognises by comparing the two.
 */
fun localizedName(context: Context, languageCode: String): String {
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(Locale.forLanguageTag(languageCode))
    return context.createConfigurationContext(configuration).getString(R.string.sample_phrase)
}
