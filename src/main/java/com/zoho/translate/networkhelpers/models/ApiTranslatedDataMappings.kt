package com.zoho.translate.networkhelpers.models

import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.database.models.TranslationDetails

/**
 * A stored translation as the history upload sends it: its languages, texts, type (TEXT unless the
 * row says otherwise) and favourite flag, stamped with its local version.
 */
fun toApiTranslateData(translatedData: TranslatedData): ApiTranslatedData {
    val details = translatedData.translationDetails
    return ApiTranslatedData(
        details.localVersion,
        details.localVersion,
        translatedData.sourceLanguage.languageCode,
        translatedData.targetLanguage.languageCode,
        details.sourceText,
        details.translatedText,
        details.translatedType ?: TranslationType.TEXT.name,
        details.isFavourite,
        0
    )
}

/**
 * A server history record as a stored row: into [existing] when the record is already stored
 * (its local id kept), else into a new row; a conversation takes its languages from its
 * participants and keeps its conversation (the app's own mapping, ApiTranslatedDataKt).
 */
fun ApiTranslatedData.toTranslationDetails(existing: TranslationDetails? = null): TranslationDetails =
    ApiTranslatedDataKt.fillTranslationDetails(this, existing)

/**
 * Feedback on one translation as the feedback call sends it: the pair of languages, the source and
 * translated texts with the user's correction, the comment and the rating.
 */
fun FeedbackData.toApiFeedback(): ApiFeedback = ApiFeedback(
    translationDetails.sourceLanguageCode,
    translationDetails.targetLanguageCode,
    arrayListOf(ApiFeedbackContent(translationDetails.sourceText, translationDetails.translatedText, updatedContent)),
    comment,
    selectedFeedback.name
)
