/*
 * Maps a list index to an item key by applying key to items[index]; out-of-range indices throw.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.database.models.Language

class ItemsKeySixth(
    private val key: (Language?) -> Any,
    private val items: List<Language>,
) : (Int) -> Any {

    override operator fun invoke(index: Int) = key(items[index])

}
