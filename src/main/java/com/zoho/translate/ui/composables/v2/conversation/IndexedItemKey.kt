/*
 * Turns an (index, item) key function into an index-only lookup; p1 must be a valid index.
 */
package com.zoho.translate.ui.composables.v2.conversation

private class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(p1: Int) = key(p1, items[p1])
}
