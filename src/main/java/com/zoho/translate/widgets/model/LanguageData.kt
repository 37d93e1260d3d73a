package com.zoho.translate.widgets.model

import java.io.Serializable

/*
This class is used for saving the sourceLanguage and the targetLanguage code and language name for
translation with both values for both
 */
data class LanguageData(
    var languageName: String?,
    var languageCode: String?
) : Serializable
