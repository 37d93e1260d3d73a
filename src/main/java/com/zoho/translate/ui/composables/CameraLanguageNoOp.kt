/*
 * Language callback that takes the picked language and ignores it.
 */
package com.zoho.translate.ui.composables

import com.zoho.translate.database.models.Language

class CameraLanguageNoOp : (Language) -> Unit {
    override fun invoke(p1: Language) {
        // No-op
    }
}
