package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.database.models.Language

// Default content type for list items: none.
object ItemsDefaultKeySixth : (Language) -> Nothing? {
    /**
     * Null content type for every item, so all items share one type.
     */
    override operator fun invoke(it: Language) = null
}
