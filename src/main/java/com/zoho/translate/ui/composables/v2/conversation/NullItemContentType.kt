/*
 * A content-type function that returns null for every item, whatever is passed in.
 */
package com.zoho.translate.ui.composables.v2.conversation

private data object NullItemContentType:(Any?)->Nothing?{
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
