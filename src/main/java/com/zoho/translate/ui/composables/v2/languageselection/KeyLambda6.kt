/*
 * Maps a list index to a key by applying key to that item.
 */
package com.zoho.translate.ui.composables.v2.languageselection

class KeyLambda6(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
