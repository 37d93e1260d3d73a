package com.zoho.translate.ui.composables.v2.languageselection

// Item content type provider that gives no type for any item.
object NullItemKey : Function1<Any?, Void?> {
    /**
     * Null tells the lazy list these items share one content type.
     */
    override fun invoke(it: Any?): Void? {
        return null
    }
}
