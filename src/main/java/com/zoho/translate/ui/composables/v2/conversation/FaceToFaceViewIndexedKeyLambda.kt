/*
 * Builds a lazy-list key from an index by passing the index and its item.
 */
package com.zoho.translate.ui.composables.v2.conversation

class FaceToFaceViewIndexedKeyLambda(
    private val key: (Int, SpeechMetaData) -> Any,
    private val items: List<SpeechMetaData>,
) : (Int) -> Any {
    /**
     * An index outside items throws.
     */
    override fun invoke(i: Int): Any = key(i, items[i])
}
