/*
 * Handles the favorite toggle on the image preview: it clears the text selection state, then, if
 * there is an image translation, either deletes it or fills it and saves it, and finally flips
 * isFavorite. The same TranslationDetails object is changed in place and passed on, and a
 * TranslationIdSetter bound to it lets the save report an id back into its _id.
 */
package com.zoho.translate.ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import com.zoho.translate.TextBlockData
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class SaveImageTranslationAction(
    private val imageTranslation: TranslationDetails?,
    private val latestTextFieldValue: MutableState<TextFieldValue>,
    private val translatorHomeViewModel: TranslatorHomeViewModel,
    private val isLongPressed: MutableState<Boolean>,
    private val selectedTextIndex: MutableIntState,
    private val imagePreviewViewModel: ImagePreviewViewModel,
    private val sourceLanguage: OcrLanguage?,
    private val targetLanguage: Language?,
    private val isFavorite: MutableState<Boolean>,
    private val textBlockList: State<ArrayList<TextBlockData>?>
) : () -> Unit {
    override fun invoke() {
        clearSelection(latestTextFieldValue, translatorHomeViewModel, isLongPressed, selectedTextIndex)

        // Toggles the favorite: removes the saved translation, or stores it with the joined block texts
        imageTranslation?.let {
            // The current isFavorite value picks the branch, so true means the translation is
            // treated as already saved.
            if (isFavorite.value)
                imagePreviewViewModel.deleteImageTranslation(it)
            else {
                var languages = ""
                for (textBlock in translatorHomeViewModel.ocrTextBlockList)
                    // Blocks are joined with a leading newline each, so "A" and "B" become
                    // "\nA\nB"; below, a null block list state counts as empty.
                    languages += "\n" + textBlock.blockText
                it.sourceText = languages
                it.sourceLanguageCode = sourceLanguage?.languageCode

                languages = ""
                for (textBlock in textBlockList.value.orEmpty())
                    languages += "\n" + textBlock.blockText
                it.translatedText = languages

                it.targetLanguageCode = targetLanguage?.languageCode

                imagePreviewViewModel.saveImageTranslation(it, TranslationIdSetter(it))
            }
            // The flag flips right after the delete or save call returns, with no check of its
            // outcome.
            isFavorite.value = !isFavorite.value
        }
    }
}
