package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.database.models.Language

// Default content type for list items: none.
object ItemsDefaultKeySecond : (Language) -> Nothing? {
    /**
     * Returning null gives every item the same content type.
     */
    override operator fun invoke(it: Language) = null
}
