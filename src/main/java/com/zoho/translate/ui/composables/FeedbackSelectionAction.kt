/*
 * Turns a chosen feedback type into a FeedbackData for an image translation. It fills the shared
 * TranslationDetails in place with the recognized source text, the translated text and both
 * language codes, then wraps it as image feedback with its image path. GOOD goes to the image
 * preview view model's toast and sets isGoodFeedbackGiven; every other type clears that flag and
 * goes to showFeedback.
 */
package com.zoho.translate.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import com.zoho.translate.TextBlockData
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class FeedbackSelectionAction(
    private val imageTranslation: TranslationDetails?,
    private val translatorHomeViewModel: TranslatorHomeViewModel,
    private val sourceLanguage: OcrLanguage?,
    private val targetLanguage: Language?,
    private val imagePreviewViewModel: ImagePreviewViewModel,
    private val showFeedback: (FeedbackData) -> Unit,
    private val textBlockList: State<ArrayList<TextBlockData>?>,
    private val isGoodFeedbackGiven: MutableState<Boolean>
) : (FeedbackType) -> Unit {
    override fun invoke(selectedFeedbackType: FeedbackType) {
        // With no image translation nothing runs, so isGoodFeedbackGiven keeps its earlier value.
        imageTranslation?.let {
            var languages = ""
            for (block in translatorHomeViewModel.ocrTextBlockList)
                // Each block is prefixed with a newline, so blocks "Hi" and "Bye" give
                // "\nHi\nBye", and an empty list gives an empty string.
                languages += "\n" + block.blockText
            it.sourceText = languages
            it.sourceLanguageCode = sourceLanguage?.languageCode

            languages = ""
            // A null block list state is treated as empty, which gives an empty translated text.
            for (textBlock in textBlockList.value.orEmpty())
                languages += "\n" + textBlock.blockText
            it.translatedText = languages

            it.targetLanguageCode = targetLanguage?.languageCode

            val feedbackData = FeedbackData(
                feedbackType = selectedFeedbackType,
                translationDetails = it,
                isImageFeedback = true,
                imagePath = it.imagePath
            )
            if (selectedFeedbackType == FeedbackType.GOOD) {
                isGoodFeedbackGiven.value = true
                imagePreviewViewModel.showGoodFeedbackToast(feedbackData)
            } else {
                isGoodFeedbackGiven.value = false
                showFeedback(feedbackData)
            }
        }
    }
}
