/*
 * Maps a lazy list index to an item key by passing the language at that index to the given key
 * function.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.database.models.Language

class ListItemKeyLambda(
    private val key:(Language) -> Any,
    private val items:List<Language>
) : (Int) -> Any{
    override fun invoke(p1: Int): Any {
       return key(items[p1])
    }
}
