/*
 * Shows a feedback screen for one translation, with three modes chosen from data.selectedFeedback:
 * edit, good, or anything else treated as bad. The editable text, loading flag and image flag are
 * remembered state objects. The same objects go to both the toolbar actions and the body content,
 * so both read and change one copy. Leaving through the system back button or the close icon calls
 * navigateUp with the edited text in edit mode and null otherwise.
 */
package com.zoho.translate.ui.composables.v2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zoho.translate.R
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.viewmodels.TranslateFeedbackViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TranslateFeedbackView(
    data: FeedbackData?,
    navigateUp: (String?) -> Unit,
    viewModel: TranslateFeedbackViewModel = hiltViewModel()
) {
    var loading = remember {
        mutableStateOf(false)
    }
    var isFeedbackForImage = remember {
        // True only when data is non-null and flagged for image translation, so a null data gives
        // false.
        mutableStateOf(data != null && data.isForImageTranslation)
    }
    val placeHolder = stringResource(R.string.enter_your_comments_capt)
    // A null data compares null with EDIT and gives false.
    val isEditFeedback = (data?.selectedFeedback == FeedbackType.EDIT)
    // Any selectedFeedback other than EDIT or GOOD, including a null data, selects the
    // bad-feedback title.
    val title =
        if (isEditFeedback) stringResource(R.string.edit_feedback_title) else if (data?.selectedFeedback == FeedbackType.GOOD) {
            stringResource(R.string.good_feedback_title)
        } else {
            stringResource(R.string.bad_feedback_title)
        }
    val editableText = remember {
        // Edit mode starts from updatedContent and other modes start from comment; a missing
        // value, for example when data is null, becomes "".
        mutableStateOf(if (isEditFeedback) data?.updatedContent ?: "" else data?.comment ?: "")
    }
    val sourceLanguage =
        viewModel.getLanguageByCode(data?.translationDetails?.sourceLanguageCode.toString())
    val targetLanguage =
        viewModel.getLanguageByCode(data?.translationDetails?.targetLanguageCode.toString())
    // Returns the same value as the toolbar's close icon, so both exits behave alike.
    BackHandler {
        navigateUp(if (isEditFeedback) editableText.value else null)
    }

    // When editing without an earlier edit, start the text field with the current translation
    LaunchedEffect("setTranslatedContentToUpdatedData") {
        // The constant key runs this once when the screen enters composition; a non-empty earlier
        // edit is kept, and a null translatedText leaves the field as it was.
        if (isEditFeedback && data?.updatedContent.isNullOrEmpty())
            data?.translationDetails?.translatedText?.let {
                editableText.value = it
            }
    }

    Scaffold(topBar = {
        TranslateToolBar(
            title = stringResource(R.string.send_feedback_capt),
            backNavigationIcon = R.drawable.ic_close,
            onBackPressed = { navigateUp(if (isEditFeedback) editableText.value else null) },
            moreOptionsContent = {
                TranslateFeedbackActions(
                    data,
                    isEditFeedback,
                    viewModel,
                    navigateUp,
                    isFeedbackForImage,
                    editableText,
                )
            }
        )
    }, content = { parentPadding ->
        val scroll = rememberScrollState()
        BoxWithConstraints(
            modifier = Modifier
                .padding(top = parentPadding.calculateTopPadding())
                .background(MaterialTheme.colorScheme.getAppBackground())
        ) {
            // Gets the same state objects the toolbar actions get, so text typed here is what the
            // back paths return.
            TranslateFeedbackContent(
                scroll,
                title,
                isEditFeedback,
                data,
                placeHolder,
                editableText,
                loading,
                sourceLanguage,
                targetLanguage,
                isFeedbackForImage
            )
        }
    })
}
