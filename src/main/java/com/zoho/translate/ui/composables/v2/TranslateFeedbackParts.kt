package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.textColor
import com.zoho.translate.viewmodels.TranslateFeedbackViewModel
import app.feedback.FullScreenLoader

/**
 * The send action of the translation feedback screen: the typed text goes into the feedback as
 * the corrected translation (edit feedback) or as the comment (good or bad feedback), the original
 * image goes along when the user kept it included, and the screen closes, handing the corrected
 * text back in edit mode. Without feedback data there is nothing to send.
 */
@Composable
fun TranslateFeedbackActions(
    data: FeedbackData?,
    isEditFeedback: Boolean,
    viewModel: TranslateFeedbackViewModel,
    navigateUp: (String?) -> Unit,
    isFeedbackForImage: MutableState<Boolean>,
    editableText: MutableState<String>,
) {
    IconButton(
        enabled = data != null,
        onClick = {
            data?.let {
                if (isEditFeedback) {
                    it.setUpdatedContent(editableText.value)
                } else {
                    it.setComment(editableText.value)
                }
                it.setAttachImage(isFeedbackForImage.value)
                viewModel.sendFeedback(it)
                navigateUp(if (isEditFeedback) editableText.value else null)
            }
        }
    ) {
        Icon(
            painter = painterResource(R.drawable.baseline_send_24),
            contentDescription = stringResource(R.string.send_feedback_capt),
            tint = MaterialTheme.colorScheme.textColor
        )
    }
}

/**
 * The form of the translation feedback screen: its title, the source and translated text under
 * their language names, the text field (the translation to correct, or a comment), and for a
 * picture's translation whether the original image is sent along.
 */
@Composable
fun TranslateFeedbackContent(
    scroll: ScrollState,
    title: String,
    isEditFeedback: Boolean,
    data: FeedbackData?,
    placeHolder: String,
    editableText: MutableState<String>,
    loading: MutableState<Boolean>,
    sourceLanguage: Language?,
    targetLanguage: Language?,
    isFeedbackForImage: MutableState<Boolean>,
) {
    val padding = MaterialTheme.dimens.commonDimensions
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scroll)
            .padding(padding.contentHorizontalPadding)
    ) {
        Text(text = title, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.textColor)
        Spacer(Modifier.height(padding.dp16))
        data?.translationDetails?.let { details ->
            Text(text = sourceLanguage?.languageName ?: "", color = MaterialTheme.colorScheme.textColor, fontWeight = FontWeight.Bold)
            Text(text = details.sourceText ?: "", color = MaterialTheme.colorScheme.textColor)
            Spacer(Modifier.height(padding.dp10))
            Text(text = targetLanguage?.languageName ?: "", color = MaterialTheme.colorScheme.textColor, fontWeight = FontWeight.Bold)
            // In edit mode the translation is what the field below corrects
            if (!isEditFeedback) {
                Text(text = details.translatedText ?: "", color = MaterialTheme.colorScheme.textColor)
            }
            Spacer(Modifier.height(padding.dp10))
        }
        OutlinedTextField(
            value = editableText.value,
            onValueChange = { editableText.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(placeHolder) },
        )
        if (data != null && data.isForImageTranslation) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = isFeedbackForImage.value, onCheckedChange = { isFeedbackForImage.value = it })
                Text(text = stringResource(R.string.include_original_image_capt), color = MaterialTheme.colorScheme.textColor)
            }
        }
    }
    if (loading.value) {
        FullScreenLoader(loadingText = stringResource(R.string.sending_capt))
    }
}
