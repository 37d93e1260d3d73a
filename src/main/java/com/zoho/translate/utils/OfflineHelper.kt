/*
 * Builds the translation language list offline from a bundled JSON asset, parsing it with Gson
 * into Language objects sorted by name.
 */
package com.zoho.translate.utils

import android.content.Context
import com.google.gson.Gson
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.reponses.LanguagesResponse
import com.zoho.translate.ui.composables.detectLanguage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class OfflineHelper @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Filled in by Hilt field injection after construction, so it is unset inside the constructor.
     */
    @Inject
    lateinit var storageUtils: StorageUtils
    val fileName = "translate_languages.json"

    fun getTranslateLanguagesFromAssets(): ArrayList<Language> {
        return try {
            val json = storageUtils.getJsonFromAssets(fileName)
            val languagesResponse = Gson().fromJson(json, LanguagesResponse::class.java)
            val languages = ArrayList<Language>()
            languagesResponse.languages.forEach {
                // The fourth argument is true for the entry whose code matches detectLanguage; the
                // fifth is true when the code equals the device locale's language, so on an en_US
                // device the "en" entry gets true.
                languages.add(
                    Language(
                        0,
                        it.languageName,
                        it.languageCode,
                        it.languageCode == detectLanguage.languageCode,
                        it.languageCode == Locale.getDefault().language
                    )
                )
            }
            if (languages.size > 1) {
                languages.sortBy { language ->
                    language.languageName
                }
            }
            languages
        } catch (e: Exception) {
            // A missing asset, malformed JSON or a null languages field ends up here and yields an
            // empty list instead of throwing.
            Log.logException(e)
            ArrayList()
        }
    }
}
