package com.zoho.translate.database.models

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A stored translation with the Language rows of its source and target codes.
 */
data class TranslatedData(
    @Embedded
    val translationDetails: TranslationDetails,
    @Relation(parentColumn = "sourceLanguageCode", entityColumn = "languageCode")
    val sourceLanguage: Language,
    @Relation(parentColumn = "targetLanguageCode", entityColumn = "languageCode")
    val targetLanguage: Language
)
