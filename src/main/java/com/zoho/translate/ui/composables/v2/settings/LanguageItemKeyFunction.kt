/*
 * Turns a key lambda taking an index and a language into an index-only key function by looking up
 * that index's language.
 */
package com.zoho.translate.ui.composables.v2.settings

import com.zoho.translate.database.models.Language

/**
 * Key function for language items.
 */
internal class LanguageItemKeyFunction(
    private val key: (Int, Language) -> Any,
    private val items: List<Language>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
