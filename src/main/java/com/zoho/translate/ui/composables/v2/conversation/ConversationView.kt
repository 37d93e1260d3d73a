/*
 * Renders a two-person conversation screen: spoken items appear as chat bubbles, source-speaker
 * items at the start and target-speaker items at the end, above a bottom bar with the two mic
 * controls, the language selector and a connectivity bar. ConversationView reads the item list
 * from the chat view model, drops repeated keys, scrolls to the newest item whenever the count
 * changes, and hands each item to SpokenTextView. SpokenTextView holds the item's text in local
 * state, runs translateSpokenText whenever the item's text changes, and submits edits through
 * submitSpokenText on the keyboard's Done action. It reveals the translation once the result is no
 * longer NONE. Width fractions for the screen and the language selector depend on the window width
 * class and the orientation.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.v2.getStatusBarHeight
import com.zoho.translate.ui.composables.v2.pxToDp
import com.zoho.translate.ui.composables.v2.languageselection.LanguageDisplayComponent
import com.zoho.translate.ui.elements.v2.ConnectivityStatusBar
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.getTextViewColors
import com.zoho.translate.utils.ConnectionState
import com.zoho.translate.utils.connectivityState
import com.zoho.translate.viewmodels.ChatViewModel
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationResult
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * Builds the whole conversation screen from the view models and the caller's mic state and
 * callbacks. The bottom bar is shown only when conversation icons are requested, and the body
 * shows either the bubble list or two placeholder prompts.
 */
@Composable
fun ConversationView(
    homeViewModel: TranslatorHomeViewModel,
    selectionViewModel: LanguageSelectionViewModel,
    chatViewModel: ChatViewModel,
    sourceLanguage: Language?,
    targetLanguage: Language?,
    micOneListening: Boolean,
    micTwoListening: Boolean,
    startListeningFromMic1: () -> Unit,
    startListeningFromMic2: () -> Unit,
    selectLanguage: (Boolean, Language) -> Unit,
    isNetworkConnectionLost: () -> Unit,
    isConversationIconsNeeded: Boolean,
    onNewFavouriteClicked: () -> Unit
) {
    val spokenTextListPre: List<SpeechMetaData> = chatViewModel.spokenTextList
    // The set records keys already seen, so add returns true only for the first item with a given
    // key. The LazyColumn below uses uniqueKey as its item key, and Compose rejects duplicate
    // keys, so repeats must be removed before layout. Example: keys A, B, A give the list A, B,
    // keeping the first A.
    val last = HashSet<Any?>()
    val spokenTextList = ArrayList<SpeechMetaData>()
    for (t in spokenTextListPre) {
        // Keep only the first item for each unique key.
        val first = last.add(t.uniqueKey)
        if (first) {
            spokenTextList.add(t)
        }
    }
    // The same list state drives the LazyColumn and the auto-scroll effect, so both act on one
    // scroll position.
    val listState = rememberLazyListState()
    val isEndReached = listState.canScrollForward

    // Looks up the "listening" text in each speaker's language and falls back to the bundled
    // resource when the lookup returns null. The pair is ordered source first, then target.
    val sourceString = homeViewModel.getMetaUiStringForLangCode(
        "translate.ui.conversation.listening",
        sourceLanguage?.languageCode.toString()
    ) ?: stringResource(R.string.listening)
    val targetString = homeViewModel.getMetaUiStringForLangCode(
        "translate.ui.conversation.listening",
        targetLanguage?.languageCode.toString()
    ) ?: stringResource(R.string.listening)
    val listeningStringPair = Pair(sourceString, targetString)
    val connectionState by connectivityState()
    val appCtx = LocalContext.current
    val windowInfo = rememberWindowInfo()
    // Both Medium and Expanded width classes count as tablet layout, and only Compact counts as
    // phone.
    val isTabletMode = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded || windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium
    val isLandscape =
        (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE)
    // remember has no key, so this state keeps the first value of isConversationIconsNeeded, and
    // later changes to that parameter do not show or hide the bottom bar.
    val isConversationViewState = remember {
        mutableStateOf(isConversationIconsNeeded)
    }
    /*
    * This state handles languageComponentAnchorSize on the basis of screen type
    * Variant 1 - 0.45 fraction of parent view for mobiles only
    * Variant 2 - for tablets, 0.35 or 0.3 in landscape
    * */
    val languageComponentAnchorSize = if (isTabletMode && isLandscape) 0.3f else if (isTabletMode) 0.35f else 0.45f
    // The scaffold takes 60% of the width on a landscape tablet, 80% on a portrait tablet and the
    // full width on a phone.
    val surfaceFraction = if (isTabletMode && isLandscape) 0.6f else if (isTabletMode) 0.8f else 1f
    // Jumps to the last item whenever the number of items changes.
    LaunchedEffect(spokenTextList.size) {
        // With 5 items the effect scrolls to index 4, the last bubble. An empty list is left
        // unscrolled.
        if (spokenTextList.isNotEmpty()) {
            val index = if (spokenTextList.isEmpty()) 0 else spokenTextList.size - 1
            listState.scrollToItem(index)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Centering inside the full-size Box leaves equal side gutters when the fraction is below
        // 1.
        Scaffold(
            modifier = Modifier
                .fillMaxWidth(surfaceFraction)
                .align(Alignment.Center),
            bottomBar = {
                if (isConversationViewState.value) {
                    // Gives the bottom bar an opaque app background so list content does not show
                    // through it.
                    Column(
                        modifier = Modifier
                            .background(getAppBackground(MaterialTheme.colorScheme))
                    ) {
                        // Vertical padding is dropped to zero while the connection is not
                        // Available, so the connectivity bar can take that space.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = MaterialTheme.getDimens().commonDimensions.dp10, vertical = if (connectionState == ConnectionState.Available) MaterialTheme.getDimens().commonDimensions.dp10 else 0.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            BoxWithConstraints(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        vertical = MaterialTheme.getDimens().commonDimensions.dp10
                                    ),
                            ) {
                                // Passes the selector width fraction, both mics' listening flags
                                // and their start callbacks to the box that lays out the mic
                                // controls.
                                conversationBoxContent(
                                    languageComponentAnchorSize,
                                    micTwoListening,
                                    micOneListening,
                                    startListeningFromMic1,
                                    startListeningFromMic2
                                )
                            }
                            //adding common language component for all views
                            LanguageDisplayComponent(
                                Modifier,
                                false,
                                targetLanguage,
                                sourceLanguage,
                                Color.Unspecified,
                                Color.Unspecified,
                                true,
                                languageComponentAnchorSize,
                                false,
                                { isSource ->
                                    selectLanguage(isSource, spokenTextList, appCtx, selectLanguage)
                                },
                                { isSource -> },
                                selectionViewModel,
                                chatViewModel
                            )


                        }
                        // On tablets an extra gap the height of the status bar, converted from
                        // pixels to dp, sits under the selector and above the connectivity bar.
                        if (isTabletMode) {
                            Spacer(
                                modifier = Modifier.height(
                                    pxToDp(
                                        getStatusBarHeight()
                                    )
                                )
                            )
                        }
                        // Receives the network-lost callback supplied by the caller.
                        ConnectivityStatusBar(isNetworkConnectionLost)
                    }
                }

            },
        ) { paddingValues ->
            val windowInfo = rememberWindowInfo()
            val isTablet = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded || windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium
            // The scaffold's padding values keep the list clear of the bottom bar.
            Box(modifier = Modifier.padding(paddingValues)) {
                Column(modifier = Modifier
                    .background(getAppBackground(MaterialTheme.colorScheme))
                ) {
                    // A non-empty list shows the bubbles; an empty one shows a prompt in each
                    // speaker's language.
                    if (spokenTextList.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(MaterialTheme.getDimens().commonDimensions.dp10),
                            state = listState
                        ) {
                            // Each item is keyed by uniqueKey, and the deduplication above makes
                            // those keys unique, so Compose can track the bubbles across
                            // recompositions.
                            spokenTextList.mapIndexed() { index, speechMetaData ->
                                item(
                                    speechMetaData.uniqueKey
                                ) {
                                    SpokenTextView(
                                        listeningStringPair, speechMetaData,
                                        sourceLanguage, targetLanguage, chatViewModel
                                    )
                                }
                            }
                        }
                    } else {
                        // The two prompts are stacked and centered vertically. Each takes half the
                        // width, the source prompt on the start side and the target prompt on the
                        // end side, which mirrors where each speaker's bubbles appear.
                        Column(
                            modifier = Modifier
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Center
                        ) {
                            Box(modifier = Modifier.fillMaxWidth()) {
                               // Uses the source language for lookup, falls back to the resource
                               // string, and is cut to two lines with an ellipsis.
                               Text(
                                   text = homeViewModel.getMetaUiStringForLangCode(
                                       "translate.ui.conversation.taptospeak",
                                       sourceLanguage?.languageCode.toString()
                                   ) ?: stringResource(R.string.tap_mic_to_speak),
                                   modifier = Modifier.align(Alignment.CenterStart).fillMaxWidth(0.5f).padding(MaterialTheme.getDimens().commonDimensions.dp16),
                                   fontSize = MaterialTheme.getDimens().chatViewDimens.convoPlaceHolderTextSize,
                                   color = Color.Gray,
                                   textAlign = TextAlign.Start,
                                   overflow = TextOverflow.Ellipsis,
                                   maxLines = 2)
                            }
                            Box(modifier = Modifier.fillMaxWidth()) {
                                // Same lookup as the source prompt but in the target language,
                                // with the text aligned to the end.
                                Text(
                                    text = homeViewModel.getMetaUiStringForLangCode(
                                        "translate.ui.conversation.taptospeak",
                                        targetLanguage?.languageCode.toString()
                                    ) ?: stringResource(R.string.tap_mic_to_speak),
                                    modifier = Modifier.align(Alignment.CenterEnd).fillMaxWidth(0.5f).padding(MaterialTheme.getDimens().commonDimensions.dp16),
                                    fontSize = MaterialTheme.getDimens().chatViewDimens.convoPlaceHolderTextSize,
                                    color = Color.Gray,
                                    textAlign = TextAlign.End,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2)
                            }
                        }
                    }
                }
            }
        }


    }
}

/**
 * Draws one speech bubble: the spoken text in a text field that is read-only by default, plus an
 * animated translation section below it. The item's type decides the side, the alignment and the
 * shape of the bubble.
 */
@Composable
fun SpokenTextView(
    listeningStringPair: Pair<String, String>,
    speechMetaData: SpeechMetaData,
    srcLanguage: Language?,
    targetLanguage: Language?,
    chatViewModel: ChatViewModel,
    isConversationView: Boolean = true
) {
    // Any type other than SourceUser is treated as the target speaker.
    val isSource = speechMetaData.type == UserType.SourceUser
    val focusManager = LocalFocusManager.current
    // Both sizes start at zero and are passed to spokenTranslation. The source size is updated
    // from the text field's measured size, which includes its 10dp padding because onSizeChanged
    // comes before padding in the chain.
    val sourceTextFiledSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    val translatedTextFiledSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    BoxWithConstraints(modifier = Modifier.fillMaxWidth(1f)) {
        val parentWidth = maxWidth
        // A bubble may be at most 60% of the available width; in a 400dp row that gives 240dp.
        val languageComponentAnchorSize = parentWidth * 0.6f
        // Padding is applied before background, so the 10dp acts as an outer margin and the
        // colored area begins inside it. Corners are given as percentages in the order top-start,
        // top-end, bottom-end, bottom-start. A source bubble gets a square bottom-start corner and
        // a target bubble a square bottom-end corner, each on the side it is aligned to.
        Column(
            modifier = Modifier
                .widthIn(
                    max = languageComponentAnchorSize
                )
                .padding(MaterialTheme.getDimens().commonDimensions.dp10)
                .background(
                    getTextViewColors(MaterialTheme.colorScheme),
                    RoundedCornerShape(
                        20, 20, if (isSource) 20 else 0, if (isSource) 0 else 20
                    )
                )
                .align(if (isSource) Alignment.CenterStart else Alignment.CenterEnd),
            horizontalAlignment = if (isSource) {
                Alignment.Start
            } else {
                Alignment.End
            }
        ) {
            // remember has no key, so this state is not reset when the item's text changes; it
            // changes only when code writes to it, such as the effect below or the field's edits.
            val spokenText = remember {
                mutableStateOf(speechMetaData.textToBeTranslated)
            }
            val isEdited = remember {
                mutableStateOf(false)
            }
            // Refresh whenever the spoken text of this item changes
            LaunchedEffect(speechMetaData.textToBeTranslated) {
                translateSpokenText(speechMetaData, spokenText)
            }
            // The field shows the trimmed text, but isEdited compares the new input with the
            // stored, untrimmed value. Example: stored "hi " is shown as "hi", and typing "hix"
            // stores "hix" and sets isEdited to true. Width uses IntrinsicSize.Min so the field
            // shrinks to its text instead of filling the bubble. Editing is possible only when the
            // caller passes isConversationView as false.
            BasicTextField(
                value = spokenText.value.trim(), onValueChange = {
                    isEdited.value = it != spokenText.value
                    spokenText.value = it
                },
                readOnly = isConversationView,
                textStyle = TextStyle(
                    color = getTextColor(MaterialTheme.colorScheme),
                    fontSize = 20.sp,
                    textAlign = if (isSource) TextAlign.Start else TextAlign.End,
                    textDirection = TextDirection.Content
                ),
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .onSizeChanged({ sourceTextFiledSize.value = it })
                    .padding(MaterialTheme.getDimens().commonDimensions.dp10),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        submitSpokenText(
                            focusManager, isSource, srcLanguage, targetLanguage, chatViewModel, speechMetaData, spokenText
                        )
                    }
                ), cursorBrush = SolidColor(getTextColor(MaterialTheme.colorScheme)),
                decorationBox = { innerTextField ->
                    spokenTextDecorationBox(
                        listeningString = listeningStringPair,
                        isSource,
                        spokenText,
                        isEdited,
                        innerTextField
                    )
                }
            )
            // The translation section animates in once the item's result leaves NONE and animates
            // out if it returns to NONE.
            AnimatedVisibility(
                visible = speechMetaData.translationResult != TranslationResult.NONE
            ) {
                // Receives the item, the side and both size states, so it can work with the
                // measured size of the spoken-text field.
                spokenTranslation(speechMetaData, isSource, sourceTextFiledSize, translatedTextFiledSize)
            }
        }
    }
}
