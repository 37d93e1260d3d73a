/*
 * Bundles the translation view's state into one data class whose defaults describe an idle state
 * with no languages chosen and no text.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.database.models.Language

/**
 * Every property is a var, so an instance can be changed in place or copied, and equality compares
 * all twelve properties.
 */
data class TranslationUiState(
    var source: Language? = null,
    var target: Language? = null,
    var showSpeechView: Boolean = false,
    var sourceText: String = "",
    var showGoodFeedbackToast: Boolean = false,
    var showingResult: Boolean = false,
    var isReading: Boolean = false,
    var isFavorite: Boolean = false,
    var isGoodFeedbackGiven: Boolean = false,
    var showTranslatingLoader: Boolean = false,
    var showNewTranslationBtn: Boolean = false,
    var translationResult: TranslationResult = TranslationResult.NONE,
)
