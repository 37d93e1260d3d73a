/*
 * Supplies a lazy-list content type for each index by reading the language at that index and
 * always returning null.
 */
package com.zoho.translate.ui.composables.v2.settings

import com.zoho.translate.database.models.Language

/**
 * Content type function for language items.
 */
internal class LanguageItemContentTypeFunction(
    private val items: List<Language>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
