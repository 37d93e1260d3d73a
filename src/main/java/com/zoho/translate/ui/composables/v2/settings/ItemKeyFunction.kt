package com.zoho.translate.ui.composables.v2.settings

import com.zoho.translate.viewmodels.FeedbackAttachment

/*
 * Maps an item index to its key using the given key function.
 */
private class ItemKeyFunction(
    private val key: (index: Int, item: Any) -> Any,
    private val items: MutableList<FeedbackAttachment>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The key function sees both the index and the item; an index out of range throws.
        return key(index, items[index])
    }
}
