/*
 * Receives one translated text block, as either an ML Kit TextBlock or TextBlockData.
 */
package com.zoho.translate.helpers

import com.google.mlkit.vision.text.Text
import com.zoho.translate.TextBlockData

interface ImageTextBlockTranslateListener {

    fun onTranslateSucess(textBlock : Text.TextBlock)

    fun onTranslateSucess(textBlock : TextBlockData)

}
