/*
 * Stores every received UI-string response on the model, but saves it as Gson JSON only when
 * translated strings exist, so empty responses never overwrite the saved copy.
 */
package com.zoho.translate.viewmodels

import com.google.gson.Gson
import com.zoho.translate.networkhelpers.reponses.MetaUiStringResponse

class MetaUiStringsHandler(private val model: TranslatorHomeViewModel) : (MetaUiStringResponse) -> Unit {
    override fun invoke(metaUiStringResponse: MetaUiStringResponse) {
        model.metaUiStrings = metaUiStringResponse
        if (metaUiStringResponse.translatedStringsWithLangCode.isNotEmpty()) {
            model.appPrefs.saveMetaUiStrings(Gson().toJson(metaUiStringResponse))
        }
    }
}
