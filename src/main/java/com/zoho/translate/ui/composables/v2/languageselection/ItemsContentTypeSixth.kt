/*
 * Adapts a per-language content-type lambda to a list index by applying it to items[index];
 * out-of-range indices throw.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.database.models.Language

class ItemsContentTypeSixth(
    private val contentType: (Language) -> Any?,
    private val items: List<Language>,
) : (Int) -> Any? {

    override operator fun invoke(index: Int) = contentType(items[index])

}
