/*
 * Fetches per-language UI strings from the server and turns the JSON body into a
 * MetaUiStringResponse passed to onResult. The body is read as an object whose keys are language
 * codes, each mapping to an object of string key/value pairs. Only codes that are both in langKeys
 * and present in the body are kept, each becoming one MetaUiStrings of MetaUIPair entries. Missing
 * user details, client or response, or a non-successful status, return without calling onResult,
 * and exceptions are only logged.
 */
package app.translation2

import com.zoho.translate.networkhelpers.reponses.MetaUIPair
import com.zoho.translate.networkhelpers.reponses.MetaUiStringResponse
import com.zoho.translate.networkhelpers.reponses.MetaUiStrings
import app.util.Logger2
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import org.json.JSONObject

suspend fun CoroutineScope.fetchMetaUiStrings(service: TranslationRepository, onResult: (MetaUiStringResponse)-> Unit, langKeys: ArrayList<String>) {
    val userDetails = service.authManager.getUserDetails() ?: return
    try {
        val api2 = service.apiClient.getInstance(userDetails) ?: return
        val response = api2.getMetaUiStrings() ?: return
        if (!response.raw().isSuccessful) {
            return
        }

        val translatedPairs = ArrayList<MetaUiStrings>()
        // A null body skips parsing, so onResult still runs with an empty response.
        val data = response.body() as ResponseBody?
        if (data != null) {
            // A malformed body throws here, and the catch below only logs it, so onResult is never
            // called.
            val jsonObject = JSONObject(data.string())
            // Output order follows langKeys, not the body. For example, langKeys ["fr","de"]
            // against a body holding "de" and "es" yields one "de" entry, and a repeated code in
            // langKeys yields repeated entries.
            langKeys.forEach { langCode ->
                if (jsonObject.has(langCode)) {
                    val uiStringsPairs = ArrayList<MetaUIPair>()
                    val uiStrings = jsonObject.getJSONObject(langCode)
                    val uiStringKeys = uiStrings.keys()
                    while (uiStringKeys.hasNext()) {
                        val uiStringKey = uiStringKeys.next()
                        val value = uiStrings.getString(uiStringKey)
                        val metaUIPair = MetaUIPair(uiStringKey, value)
                        uiStringsPairs.add(metaUIPair)
                    }
                    val metaUiStrings = MetaUiStrings(langCode, uiStringsPairs)
                    translatedPairs.add(metaUiStrings)
                }
            }
        }
        val metaUiStringResponse = MetaUiStringResponse()
        metaUiStringResponse.translatedStringsWithLangCode.addAll(translatedPairs)
        onResult(metaUiStringResponse)
    } catch (e: Exception) {
        Logger2.log(("API FAILURE " + this.javaClass.simpleName), "" + e)
    }
}
