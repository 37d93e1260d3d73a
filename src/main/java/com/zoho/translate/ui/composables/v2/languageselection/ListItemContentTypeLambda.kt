/*
 * Maps a lazy list index to a content type by passing the language at that index to the given
 * function.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.database.models.Language

class ListItemContentTypeLambda(
    private val contentType:(Language) -> Any?,
    private val items:List<Language>
) : (Int) -> Any?{
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
