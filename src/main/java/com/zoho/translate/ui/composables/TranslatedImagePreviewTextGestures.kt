/*
 * Adds tap and long-press handling to one translated text block in the image preview. A long press
 * on a block with text marks that block as selected. It copies the block's text state into the
 * shared latest value, records the index and block in the view models, and opens the option menu.
 * A tap opens the zoomed image view when a zoom path is set.
 */
package com.zoho.translate.ui.composables

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.input.TextFieldValue
import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import com.zoho.translate.TextBlockData
import com.zoho.translate.helpers.PreviewImageTransitionData
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal suspend fun PointerInputScope.detectTextBlockGestures(
    textBlock: TextBlockData,
    latestTextFieldValue: MutableState<TextFieldValue>,
    textState: MutableState<TextFieldValue>,
    index: Int,
    translatorHomeViewModel: TranslatorHomeViewModel,
    isLongPressed: MutableState<Boolean>,
    selectedTextIndex: MutableIntState,
    imagePreviewViewModel: ImagePreviewViewModel,
    viewImageWithZoom: (PreviewImageTransitionData) -> Unit
) {
    detectTapGestures(
        onLongPress = {
            Log.d("Gesture", "1 Text box long pressed")
            if (textBlock.blockText.isNotEmpty()) {
                isLongPressed.value = true
                latestTextFieldValue.value = textState.value
                selectedTextIndex.intValue = index
                translatorHomeViewModel.currentSelectedBlock = textBlock
                translatorHomeViewModel.setIsOptionMenuOpened(true)
            }
        },
        onTap = {
            imagePreviewViewModel.pathToZoom?.let {
                viewImageWithZoom(
                    PreviewImageTransitionData(
                        "",
                        it
                    )
                )
            }
        }
    )
}
