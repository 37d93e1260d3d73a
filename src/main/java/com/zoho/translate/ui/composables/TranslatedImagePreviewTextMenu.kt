/*
 * Draws a floating options menu over the selected text block of a translated image, with copy,
 * share and improve actions on the current text selection. The menu is placed relative to the
 * selected block's label rectangle. Copy and share act on the selected substring. Improve builds
 * translation details from the view model's OCR and translated text for the selected index, then
 * passes them to showFeedback as edit feedback.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.zoho.translate.TextBlockData
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

/**
 * Bundles the selection state, clipboard, context and view model that the three menu actions use.
 * Each action reads latestTextFieldValue and selectedTextIndex when it is tapped, not when the
 * menu is composed.
 */
private class TranslatedImagePreviewTextMenu(
    private val currentSelectedTextBlock: State<TextBlockData>,
    private val clipboardManager: ClipboardManager,
    private val latestTextFieldValue: MutableState<TextFieldValue>,
    private val context: Context,
    private val translatorHomeViewModel: TranslatorHomeViewModel,
    private val imageTranslation: TranslationDetails?,
    private val showFeedback: (FeedbackData) -> Unit,
    private val selectedTextIndex: MutableIntState
) {
    @Composable
    operator fun invoke(animatedVisibleScope: AnimatedVisibilityScope) {
        // Places the menu at the selected block's label: x comes from labelRect.left, and y sits
        // 45 dp above labelRect.top. Both values are truncated to Int and passed through pxToDp
        // first. For example, if top converts to 100, the menu is placed at y 55 dp.
        Box(
            modifier = Modifier
                .height(MaterialTheme.dimens.commonDimensions.dp40)
                .offset(
                    x = currentSelectedTextBlock.value.labelRect.left
                        .toInt().pxToDp().dp,
                    y = (currentSelectedTextBlock.value.labelRect.top
                        .toInt().pxToDp() - 45).dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Copy and share both take substring(selection.min, selection.max), so a reversed
            // selection where start is past end still yields the selected range; only the improve
            // action catches exceptions.
            TextOptionsMenu(
                onCopy = {
                    val selection = latestTextFieldValue.value.selection
                    clipboardManager.setText(
                        AnnotatedString(
                            latestTextFieldValue.value.text
                                .substring(selection.min, selection.max)
                        )
                    )
                },
                onShareToOtherApps = {
                    val selection = latestTextFieldValue.value.selection
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        // The plain-text type lets the chooser offer apps that accept text.
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not
                        // an Activity.
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_TEXT,
                            latestTextFieldValue.value.text
                                .substring(selection.min, selection.max)
                        )
                    }
                    context.startActivity(
                        Intent.createChooser(shareIntent, null)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                },
                onImprove = {
                    try {
                        // When imageTranslation is null, nothing happens. Otherwise it supplies
                        // the source and target language codes for the details.
                        imageTranslation?.let {
                            val editedText =
                            latestTextFieldValue.value.text
                                .substring(
                                    startIndex = latestTextFieldValue.value.selection.start,
                                    endIndex = latestTextFieldValue.value.selection.end
                                )
                            // Both lookups use the same selectedTextIndex, so the OCR block and
                            // its translation refer to the same text block. A null result leaves
                            // that field null in the details.
                            val ocrData =  translatorHomeViewModel.getOcrValueForIndex(
                                selectedTextIndex.intValue)
                            val translatedData =  translatorHomeViewModel.getTranslatedValueForIndex(
                                selectedTextIndex.intValue)

                            // The OCR and translated values come from the selected index's block
                            // text, and the language codes come from imageTranslation.
                            val translatedDetails =
                                TranslationDetails(
                                    ocrData = ocrData?.blockText,
                                    translatedValue = translatedData?.blockText,
                                    sourceLanguage = imageTranslation.sourceLanguageCode,
                                    targetLanguage = imageTranslation.targetLanguageCode
                                )
                            // Hands an EDIT feedback request, built around these details, to the
                            // caller's showFeedback.
                            showFeedback.invoke(
                                FeedbackData(
                                    feedbackType = FeedbackType.EDIT,
                                    translatedDetails = translatedDetails
                                )
                            )
                        }
                    } catch(exception: java.lang.Exception) {
                        // Any exception is logged as the text length plus the raw selection start
                        // and end, for example "12 8 3" when the selection runs backwards, and is
                        // not rethrown. In that case no feedback is shown.
                        Log.d("TEXT_CRASH", "${latestTextFieldValue.value.text.length} ${latestTextFieldValue.value.selection.start} ${latestTextFieldValue.value.selection.end}")
                    }
                }
            )
        }
    }
}
