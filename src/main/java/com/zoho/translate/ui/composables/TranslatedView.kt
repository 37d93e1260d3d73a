/*
 * Shows one saved translation inside a bottom sheet and lets the user edit the source text, change
 * languages, retranslate, listen to either side and send feedback. TranslatedView loads the record
 * for id from the view model and collects its flows as Compose state. Remembered local flags
 * control the translate button, the shimmer loader and the feedback dialog, and every edit or
 * language change goes back through the view model. The top-level speakText is separate: it builds
 * its own TextToSpeech engine, picks a locale by language code, queues the text once and shuts the
 * engine down on completion, error or failure.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.zoho.translate.R
import com.zoho.translate.ui.elements.TextOptions
import com.zoho.translate.ui.elements.TranslationTextEditableView
import com.zoho.translate.ui.elements.TranslationTextFieldWithPopUpAndShimmer
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getDividerColor
import com.zoho.translate.viewmodels.TranslatedViewModel
import com.zoho.translate.viewmodels.TranslationResult
import java.util.Locale

/**
 * Defaults to id 0 when no id is given. closeTranslationBottomSheet runs on the back gesture and
 * is also handed to the language dropdown, so both paths close the sheet the same way.
 */
@Composable
fun TranslatedView(
    id: Long = 0,
    closeTranslationBottomSheet: () -> Unit,
    isFromTranslation: Boolean = false,
    viewModel: TranslatedViewModel = hiltViewModel()
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable like-feedback callback that shows the toast.
    val thanksForSharing = stringResource(id = R.string.thanks_for_sharing)
    var context = LocalContext.current

    // This sits directly in the composable body, so it runs again with the same id on every
    // recomposition, not only on the first.
    viewModel.getTranslationDetails(id)
    val translatedData = viewModel.translatedData.collectAsState()
    val viewScrollState: ScrollState = rememberScrollState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Its value is derived from translationResult in the when block below, so it is reassigned on
    // each composition.
    var showLoader by remember { mutableStateOf(false) }
    var translatedResult = viewModel.translationResult.collectAsState()
    var sourceText = viewModel.sourceText.collectAsState()
    var translatedText = viewModel.translatedText.collectAsState()

    // Becomes true on any edit of the source text and false when the translate button is pressed,
    // so the button only shows while an edit is not yet retranslated.
    var isTranslateButtonVisible by remember { mutableStateOf(false) }

    var dismissedPopUp by remember { mutableStateOf(false) }

    // Set by the share button in the translated text popup; all three dialog callbacks reset it to
    // false.
    var showfeedbackAlert by remember { mutableStateOf(false) }


    // showLoader is set during composition from the view model result. Any other result, such as
    // the NONE a failed translation sets, hides the loader.
    when (translatedResult.value) {
        TranslationResult.IN_PROGRESS -> {
            showLoader = true
        }

         TranslationResult.TRANSLATED -> {
             // When a translation finishes, the record for id is requested again on top of the
             // request made earlier in the body.
             viewModel.getTranslationDetails(id)

            showLoader = false
         }

        else -> showLoader = false
    }

    // Makes the system back action close the sheet instead of falling through to the enclosing
    // navigation.
    BackHandler {
        closeTranslationBottomSheet()
    }

    Scaffold(
        modifier = Modifier,
        bottomBar = {
            AnimatedVisibility(
                visible = isTranslateButtonVisible,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it }),
            ) {
                // Hides itself and the keyboard before asking the view model to translate the
                // edited source, so it only returns after another edit.
                TextButton(
                    onClick = {
                        isTranslateButtonVisible = false
                        keyboardController?.hide()
                        viewModel.changeSourceTextAndTranslate()
                    },
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.primary).fillMaxWidth()
                        .padding(getDimens(MaterialTheme).commonDimensions.dp10),
                    content = {
                        Text(
                            text = stringResource(R.string.btn_translate),
                            style = MaterialTheme.typography.titleMedium,
                            textAlign = TextAlign.Center
                        )
                    },
                )
            }

        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues).fillMaxHeight()
                .background(Color.White).verticalScroll(viewScrollState)
                .pointerInput(Unit) {
                 // Any tap in the scrolling column is reported to the view model as an outside
                 // touch.
                 detectTapGestures(
                    onTap = {
                        viewModel.setOutsideTouched()
                    }
                )
            }
        ) {
            // Language names come from translatedData and are null until the record loads. A new
            // selection goes to the view model, which changes the target language and
            // retranslates.
            LanguageSelectionDropDown(
                targetLanguageName = translatedData.value?.targetLanguage?.languageName,
                sourceLanguageName = translatedData.value?.sourceLanguage?.languageName,
                isTranslatedView = true,
                onCloseTranslationBottomSheet = closeTranslationBottomSheet,
                onUpdateLanguageSelection = { rearrangedLang ->
                    viewModel.changeTargetLanguageAndTranslate(rearrangedLang)
                }

            )

            Column(modifier = Modifier.fillMaxWidth()) {
                // Each edit only stores the text in the view model and reveals the translate
                // button; nothing is translated until that button is pressed.
                TranslationTextEditableView(
                    modifier = Modifier.padding(getDimens(MaterialTheme).commonDimensions.dp10)
                        .fillMaxWidth(),
                    textfieldLabel = translatedData.value?.sourceLanguage?.languageName.toString(),
                    text = sourceText.value,
                    getChangedSourcedText = { updatedText ->
                        isTranslateButtonVisible = true
                        viewModel.updateSourceText(updatedText)
                    }
                )

                // Options for the source text, with the positional true as the from-translation
                // flag. Speech goes through viewModel.speakText, not the top-level speakText in
                // this file.
                TextOptions(
                    Modifier.fillMaxWidth()
                        .padding(getDimens(MaterialTheme).commonDimensions.dp10),
                    translatedData.value,
                    true,
                    "TranslationHomeView",
                    textToBeRead = { textToBeRead, languageCode, progressListener ->
                        viewModel.speakText(
                            textToBeRead,
                            languageCode,
                            progressListener
                        )
                    }
                )

                Divider(
                    modifier = Modifier
                        .padding(getDimens(MaterialTheme).commonDimensions.dp10),
                    color = getDividerColor(MaterialTheme.colorScheme)
                )

                // Shows a shimmer while showLoader is true, that is while the result is
                // IN_PROGRESS. Its share popup action opens the feedback dialog.
                TranslationTextFieldWithPopUpAndShimmer(
                    modifier = Modifier.padding(getDimens(MaterialTheme).commonDimensions.dp10)
                        .fillMaxWidth(),
                    textfieldLabel = translatedData.value?.targetLanguage?.languageName.toString(),
                    text = translatedText.value,
                    showShimmer = showLoader,
                    viewModel = viewModel,
                    onSharePopUpButtonClick = { showfeedbackAlert = true }
                )

                // Same options row for the translated text, with isFromTranslation false and a
                // different sourceFrom tag.
                TextOptions(
                    Modifier.fillMaxWidth()
                        .padding(getDimens(MaterialTheme).commonDimensions.dp10),
                    translatedData.value,
                    isFromTranslation = false,
                    sourceFrom = "TranslatedView",
                    textToBeRead = { textToBeRead, languageCode, progressListener ->
                        viewModel.speakText(textToBeRead, languageCode, progressListener)
                    }
                )
            }
            // The dialog is composed only while the flag is set, so dismissing it removes it from
            // the tree.
            if (showfeedbackAlert) {
                // A like sends the current translated field text as feedback, then shows the
                // thanks toast. The cast requires translatedTextField to hold a TextFieldValue;
                // any other value throws ClassCastException.
                com.zoho.translate.camera.FeedbackAlert(
                    showAlert = showfeedbackAlert,
                    dismissedPopUp = { showfeedbackAlert = false },
                    onLikeTranslation = {
                        showfeedbackAlert = false
                        viewModel.sendFeedBackForTranslation(
                            (viewModel.translatedTextField.value as TextFieldValue).text
                        )
                        Toast.makeText(
                            context,
                            thanksForSharing,
                            Toast.LENGTH_SHORT
                        ).show()
                    },
                    onDislikeTranslation = { showfeedbackAlert = false }
                )
            }
        }

    }
}


/**
 * Creates a fresh engine on each call. Speaking happens later, inside the init listener, not
 * before this function returns.
 */
fun speakText(
    context: Context,
    speechContent: String,
    languageCode: String
) {
    // Declared as a nullable var before construction so the init listener, which the engine calls
    // after setup, can reach the instance through tts.
    var tts: TextToSpeech? = null
    tts = TextToSpeech(context) {
        if (it == TextToSpeech.SUCCESS) {
            tts?.let { textToSpeech ->
                val allLocale = Locale.getAvailableLocales()
                // Matches on the language part only, ignoring case and region. For example, the
                // code "en" matches en_US and en_GB alike, and whichever comes first in
                // getAvailableLocales is used.
                var sourceLocale = allLocale.filter { Locale ->
                    Locale.language.contentEquals(languageCode, ignoreCase = true)
                }
                // Takes the first locale whose language matches the code. If no available locale
                // matches, the engine is shut down and nothing is spoken.
                val matchedLocale = sourceLocale.firstOrNull()
                if (matchedLocale == null) {
                    textToSpeech.shutdown()
                    return@let
                }
                textToSpeech.language = matchedLocale
                // 1.0f is the engine's normal speaking rate.
                textToSpeech.setSpeechRate(1.0f)
                // Shutting down in onDone and onError releases the engine after the single queued
                // utterance, so each call cleans up its own engine.
                textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {}

                    override fun onDone(utteranceId: String?) {
                        textToSpeech.shutdown()
                    }

                    // Still overridden because the String-only onError is abstract in
                    // UtteranceProgressListener.
                    @Deprecated("Deprecated in Java")
                    override fun onError(utteranceId: String?) {
                        textToSpeech.shutdown()
                    }
                })
                // Queued with no extra parameters under the utterance id "speakText". speak
                // returns SUCCESS or ERROR depending on whether the text was queued.
                val speakResult = textToSpeech.speak(
                    speechContent,
                    TextToSpeech.QUEUE_ADD,
                    null,
                    "speakText"
                )
                // When queueing fails, no progress callback fires, so the engine has to be shut
                // down here instead.
                if (speakResult == TextToSpeech.ERROR) {
                    textToSpeech.shutdown()
                }
            }

        } else {
            // Initialization failed, so the engine is released without speaking.
            tts?.shutdown()
        }
    }
}
