/*
 * Maps a list index to a content type by applying contentType to the item at that index.
 */
package com.zoho.translate.ui.composables.v2.languageselection

class ContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
