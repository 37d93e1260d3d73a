/*
 * Callback that writes the id it receives into the bound TranslationDetails' _id field.
 */
package com.zoho.translate.ui.composables

import com.zoho.translate.database.models.TranslationDetails

class TranslationIdSetter(private val details: TranslationDetails) : (Long) -> Unit {
    override fun invoke(id: Long) {
        details._id = id
    }
}
