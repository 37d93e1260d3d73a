package com.zoho.translate.ui.composables.v2.languageselection

// No content type for any list item.
object ListNullContentType : (Any?) -> Any?{
    /**
     * Returning null means the list applies no content type to any item.
     */
    override fun invoke(p1: Any?): Any? = null
}
