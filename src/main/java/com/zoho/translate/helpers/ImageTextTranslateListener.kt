/*
 * Reports whole-image translation results, as ML Kit Text or a TextBlockData list, and progress.
 */
package com.zoho.translate.helpers

import com.google.mlkit.vision.text.Text
import com.zoho.translate.TextBlockData

interface ImageTextTranslateListener {

    fun onTranslateSuccess(text : Text?)

    fun onTranslateSuccess(textBlocks : ArrayList<TextBlockData>)

    fun updateProgress(value : Float)

}
