package com.zoho.translate.ui.composables

import com.zoho.translate.database.models.Language

/**
 * The "Auto Detect" source entry: its code "detect" asks the server to detect the source language.
 * It is stored in the Language table like any other language, marked as source when selected.
 */
val detectLanguage: Language = Language(0L, "Auto Detect", "detect", false, false, false, false, false)

@JvmName("detectLanguageEntry")
fun getDetectLanguage(): Language = detectLanguage

