/*
 * Gives empty bodies for every ImageTextTranslateListener callback, so subclasses override only
 * those they need.
 */
package com.zoho.translate.helpers

import com.google.mlkit.vision.text.Text
import com.zoho.translate.TextBlockData

open class ImageTextTranslateListenerImpl : ImageTextTranslateListener {

    override fun onTranslateSuccess(text : Text?) {}

    override fun onTranslateSuccess(textBlocks : ArrayList<TextBlockData>) {}

    /**
     * Progress values are dropped unless a subclass overrides this.
     */
    override fun updateProgress(value : Float) {}

}
