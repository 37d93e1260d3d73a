/*
 * Open no-op ImageTextBlockTranslateListener whose subclasses override only the translate
 * callbacks they need.
 */
package com.zoho.translate.helpers

import com.google.mlkit.vision.text.Text
import com.zoho.translate.TextBlockData

open class TextBlockTranslateListenerImpl : ImageTextBlockTranslateListener {
    override fun onTranslateSucess(textBlock: TextBlockData) {

    }

    override fun onTranslateSucess(textBlock: Text.TextBlock) {

    }
}
