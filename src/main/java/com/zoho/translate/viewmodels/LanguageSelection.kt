package com.zoho.translate.viewmodels

/**
 * Which side of the language pair the language list is choosing for.
 */
enum class LanguageSelection {
    NONE,
    SOURCE,
    TARGET
}
