/*
 * Builds the face-to-face conversation screen, where two people share one device and each half of
 * the screen serves one speaker and one language. FaceToFaceView stacks two FaceToFaceSourceLayout
 * instances of equal height and turns the upper one upside down, so the person across the table
 * can read it. A connectivity bar sits below both halves. Both halves read the same spoken-text
 * list and selected index from ChatViewModel, so a new utterance or a selection scrolls both lists
 * together. Microphone state comes from the caller, and each half's mic is disabled while the
 * other one is listening.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.animations.MicWithWaveAnimation
import com.zoho.translate.ui.elements.LanguageTextView
import com.zoho.translate.ui.elements.v2.ConnectivityStatusBar
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.getF2fSecondaryBgColor
import com.zoho.translate.ui.theme.getF2fSourceBgColor
import com.zoho.translate.ui.theme.getFaceToFaceLanguageColor
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.primaryColor
import com.zoho.translate.ui.theme.secondaryColor
import com.zoho.translate.viewmodels.ChatViewModel
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationResult
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * Renders one speaker's half: a tappable language name with a dropdown arrow at the top, then a
 * hint or the list of spoken lines, with the mic button pinned at the bottom. It keeps no
 * listening state of its own, since isMicEnabled, isMicListening and toggleListening are passed
 * in. isSource picks the text colours and is forwarded to the click action and the list content.
 */
@Composable
fun FaceToFaceSourceLayout(
    homeViewModel: TranslatorHomeViewModel,
    selectionViewModel: LanguageSelectionViewModel,
    chatViewModel: ChatViewModel,
    hintColor: Color = Color.LightGray,
    fabColor: Color = MaterialTheme.colorScheme.secondary,
    isSource: Boolean = true,
    isMicEnabled: Boolean,
    isMicListening: Boolean,
    chosenLanguage: Language?,
    selectLanguage: (Boolean, Language) -> Unit,
    toggleListening: () -> Unit,
) {

    // Shared with the other half through the view model. The effect below keys on its size, so
    // adding a line triggers a scroll in both halves.
    val spokenTextList = chatViewModel.spokenTextList
    // Starts at NONE and is remembered per half, so each half passes its own loading state into
    // the list content.
    val showTranslationLoading = remember { mutableStateOf(TranslationResult.NONE) }
    val listState = rememberLazyListState()

    val context = LocalContext.current
    val orientation = LocalConfiguration.current.orientation

    // Collected with lifecycle awareness, so updates are only collected while the lifecycle is at
    // least started.
    val f2fSelectedIndex by chatViewModel.selectedF2FIndex.collectAsStateWithLifecycle()
    // Reruns whenever the selected index changes. A negative index means no selection and leaves
    // the scroll position alone, while 0 or more animates to that row.
    LaunchedEffect(f2fSelectedIndex) {
        if (f2fSelectedIndex >= 0) {
            listState.animateScrollToItem(f2fSelectedIndex)
        }
    }

    // Keyed on the size, not the list itself, so it fires when lines are added or removed. With 3
    // lines it scrolls to index 2, and an empty list skips the call instead of asking for index
    // -1.
    LaunchedEffect(spokenTextList.size) {
        if (spokenTextList.isNotEmpty()) {
            listState.animateScrollToItem(spokenTextList.size - 1)
        }
    }

    // Medium or Expanded width counts as a tablet here, and only the height of the language row
    // depends on it.
    val windowInfo = rememberWindowInfo()
    val isTablet = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded ||
            windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium

    // Looks up the listening label in the chosen language's UI strings and falls back to the app's
    // resource when the lookup returns null. A null language becomes the text "null" through
    // toString, and the lookup runs with that code.
    val listeningText = homeViewModel.getMetaUiStringForLangCode(
        "translate.ui.conversation.listening", chosenLanguage?.languageCode.toString()
    ) ?: stringResource(R.string.listening)

    ConstraintLayout(
        modifier = Modifier.fillMaxSize().padding(
            horizontal = 0.dp,
            vertical = MaterialTheme.dimens.commonDimensions.dp10
        ),
    ) {
        // The content column is constrained against the mic box reference, so the list sits above
        // the mic button.
        val (refs, bottomRef) = createRefs()

        // Main content column (Listening, Text with LazyColumn)
        Column(
            modifier = Modifier.constrainAs(refs, listeningConstraints(bottomRef)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Selected Language Name
            Box(
                modifier = Modifier
                    .padding(MaterialTheme.dimens.commonDimensions.dp10)
                    .clickable(
                        onClick = speakerClickAction(spokenTextList, context, selectLanguage, isSource, chosenLanguage)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Orientation value 1 is the platform's portrait constant. A tablet in portrait
                // gives the row 10% of the height, and every other case gives it 20%, so a phone
                // in landscape also gets 0.2f.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxHeight(if (isTablet && orientation == 1) 0.1f else 0.2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing language shows an empty name, wrapped to at most two lines. The
                    // source side uses the normal text colour and the other side uses the
                    // face-to-face language colour, and the arrow below makes the same choice.
                    LanguageTextView(
                        languageName = chosenLanguage?.languageName?.toString() ?: "",
                        modifier = Modifier.padding(
                            horizontal = MaterialTheme.dimens.commonDimensions.dp10,
                            vertical = 0.dp
                        ),
                        textColor = if (isSource)
                            getTextColor(MaterialTheme.colorScheme)
                        else getFaceToFaceLanguageColor(MaterialTheme.colorScheme),
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )

                    Icon(
                        painterResource(R.drawable.expand_more_24px),
                        contentDescription = "DropDown Arrow",
                        modifier = Modifier,
                        tint = if (isSource)
                            getTextColor(MaterialTheme.colorScheme)
                        else getFaceToFaceLanguageColor(MaterialTheme.colorScheme)
                    )
                }
            }

            // The prompt appears only while nothing has been spoken yet. Once the shared list
            // holds one line, both halves drop it.
            if (spokenTextList.isEmpty()) {
                Spacer(modifier = Modifier.height(MaterialTheme.dimens.commonDimensions.dp20))

                // Uses the same lookup-then-fallback pattern as the listening label.
                val tapToSpeakString = homeViewModel.getMetaUiStringForLangCode(
                    "translate.ui.conversation.taptospeak",
                    chosenLanguage?.languageCode.toString()
                ) ?: stringResource(R.string.tap_mic_to_speak)

                Text(
                    text = tapToSpeakString,
                    color = hintColor,
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Composed in every case, including an empty list, and driven by listState, which the
            // two effects above scroll. Because reverseLayout is off, index size - 1 is the bottom
            // end of the list. Rows come from spokenTextListContent, which receives this half's
            // side, hint colour, loading state, mic state, listening label and the selected index.
            LazyColumn(
                state = listState,
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.dimens.commonDimensions.dp20,
                    vertical = 0.dp
                ),
                reverseLayout = false,
                content = spokenTextListContent(
                    spokenTextList,
                    isSource,
                    hintColor,
                    showTranslationLoading,
                    isMicListening,
                    listeningText,
                    chatViewModel,
                    selectedIndexFlow = f2fSelectedIndex
                )
            )
        }

        // Mic Button
        Box(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.dimens.commonDimensions.dp10,
                    bottom = MaterialTheme.dimens.commonDimensions.dp20
                )
                .constrainAs(
                    bottomRef, bottomConstraints
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Keyed on the callback, so the handler from micClickAction is rebuilt only when the
            // caller passes a new toggleListening.
            val onToggle = remember(toggleListening) {
                micClickAction(toggleListening)
            }

            // isEnabled and isListening come straight from the parameters. FaceToFaceView sets
            // isEnabled to false while the other half is listening.
            MicWithWaveAnimation(
                modifier = Modifier.size(55.dp),
                color = fabColor,
                isEnabled = isMicEnabled,
                isListening = isMicListening,
                onMicClick = onToggle
            )
        }
    }
}

/**
 * Splits the screen into two halves of equal weight, one per speaker, above a connectivity status
 * bar. The bottom half belongs to the source language and mic one, and the top half to the target
 * language and mic two. It only wires state and callbacks; listening flags and language choices
 * come from the caller.
 */
@Composable
fun FaceToFaceView(
    homeViewModel: TranslatorHomeViewModel,
    selectionViewModel: LanguageSelectionViewModel,
    chatViewModel: ChatViewModel,
    micOneListening: Boolean,
    micTwoListening: Boolean,
    sourceLanguage: Language?,
    targetLanguage: Language?,
    startListeningFromMic1: () -> Unit,
    startListeningFromMic2: () -> Unit,
    selectLanguage: (Boolean, Language) -> Unit,
    isNetworkConnectionLost: () -> Unit,
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Mic Top -> Rotate 180f
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .rotate(180f)
                .background(getF2fSecondaryBgColor(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.TopStart
        ) {
            // Mic two is enabled only while mic one is idle. When neither is listening both mics
            // are enabled, and once mic one listens this button is disabled.
            val isMicTwoEnabled = !micOneListening
            // Primary colour at half opacity, while the bottom half keeps the default LightGray
            // hint.
            val hintColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
            // Remembered on the callback, so the wrapping lambda stays the same object across
            // recompositions. As a result, the remember keyed on it inside FaceToFaceSourceLayout
            // does not rebuild its handler.
            val onStartListening = remember(startListeningFromMic2) {
                { startListeningFromMic2() }
            }

            // isSource false gives this half the face-to-face language colours and is passed on to
            // the language click action. Because the whole layout is rotated, its mic button ends
            // up at the physical top edge of the screen.
            FaceToFaceSourceLayout(
                homeViewModel = homeViewModel,
                selectionViewModel = selectionViewModel,
                chatViewModel = chatViewModel,
                hintColor = hintColor,
                fabColor = primaryColor,
                isSource = false,
                isMicEnabled = isMicTwoEnabled,
                isMicListening = micTwoListening,
                chosenLanguage = targetLanguage,
                selectLanguage = selectLanguage,
                toggleListening = onStartListening,
            )
        }

        // Mic Bottom
        Box(
            modifier = Modifier
                .background(getF2fSourceBgColor(MaterialTheme.colorScheme))
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Mirror of the top half: mic one is enabled only while mic two is not listening, so
            // while either mic listens the other is disabled.
            val isMicOneEnabled = !micTwoListening
            val onStartListening = remember(startListeningFromMic1) {
                { startListeningFromMic1() }
            }
            // Relies on the defaults isSource = true and hintColor = LightGray, which give the
            // source-language text colours.
            FaceToFaceSourceLayout(
                homeViewModel = homeViewModel,
                selectionViewModel = selectionViewModel,
                chatViewModel = chatViewModel,
                fabColor = secondaryColor,
                isMicEnabled = isMicOneEnabled,
                isMicListening = micOneListening,
                chosenLanguage = sourceLanguage,
                selectLanguage = selectLanguage,
                toggleListening = onStartListening
            )
        }

        // Placed after both weighted halves, so the bar takes its own height at the bottom and the
        // halves share the rest equally. isNetworkConnectionLost is passed through unchanged.
        ConnectivityStatusBar(isNetworkConnectionLost)
    }
}
