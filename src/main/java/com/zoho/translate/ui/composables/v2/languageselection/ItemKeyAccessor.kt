package com.zoho.translate.ui.composables.v2.languageselection

// Maps a list index to the key of the item at that index.
class ItemKeyAccessor(private val key: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside items; the key function receives
        // the item, which may be null.
        return key.invoke(items.get(index))
    }
}
