/*
 * Holds one translation record with its database id, both texts, source and target languages and a
 * language list; showLoader defaults to false.
 */
package com.zoho.translate.widgets.model

import java.io.Serializable
import java.util.ArrayList

data class TranslateFavData(

    var databaseId: Long,

    var sourceText: String?,

    var translatedText: String?,

    var sourceLanguage: LanguageData,

    var targetLanguage: LanguageData,

    var listOfLanguages: ArrayList<LanguageData>,

    var showLoader: Boolean = false

) : Serializable
