/*
 * Builds a face-to-face conversation screen. FaceToFaceView2 stacks two FaceToFaceSourceLayout2
 * halves of equal weight, with the upper half turned 180 degrees; each half is tied to one
 * language and one microphone. Both halves read the same spokenTextList and selectedF2FIndex from
 * ChatViewModel, so every utterance appears on both sides. F2FItemView decides for each side
 * whether an entry shows its original or its translated text, and which edge its bubble sits on.
 * The microphones are crossed, so each half's mic is disabled while the other mic is listening.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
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
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.getTextViewColors
import com.zoho.translate.viewmodels.ChatViewModel
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationResult
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * Picks what to show by comparing the side (isSource) with the speaker (UserType.SourceUser). On
 * the source half, a SourceUser entry shows textToBeTranslated on the left and any other entry
 * shows translatedString on the right. On the other half the two cases swap, so a SourceUser entry
 * shows its translation on the right. Left bubbles therefore always hold words spoken on that
 * side, and right bubbles hold translations.
 */
@Composable
fun F2FItemView(
    listeningStringPair:String,
    speechMetaData: SpeechMetaData,
    isSource: Boolean,
    isMicListening:Boolean,
    hintColor: Color,
    isSelectedIndex: Boolean,
    onItemClick: () -> Unit
) {
    val userType = speechMetaData.type
    val isSourceUser = userType == UserType.SourceUser
    // This is true exactly when isSource and isSourceUser differ. For example, isSource=false and
    // isSourceUser=true gives true, so the translated string is used.
    val showTranslatedText = if (isSource) !isSourceUser else isSourceUser
    var text = if (showTranslatedText) speechMetaData.translatedString else speechMetaData.textToBeTranslated
    // This is true exactly when isSource equals isSourceUser, so it is always the opposite of
    // showTranslatedText.
    val alignLeft = isSource && isSourceUser || !isSource && !isSourceUser

    // Both branches reduce to !alignLeft, so translated, right-aligned bubbles use the primary
    // color and original text uses the normal text color.
    val textColor = if (!alignLeft && isSource || !alignLeft && !isSource)
        MaterialTheme.colorScheme.primary
    else MaterialTheme.colorScheme.getTextColor()
    // The remembered interaction source is paired with indication = null below, so tapping a
    // bubble gives no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    BoxWithConstraints(modifier = Modifier
        .fillMaxWidth()
        .clickable(interactionSource = interactionSource, indication = null, onClick = onItemClick)) {
        // Caps each bubble at 60% of the row; for example, a 400dp row allows a bubble up to 240dp
        // wide.
        val width = maxWidth
        Column(
            modifier = Modifier
                .widthIn(max = width * 0.6f)
                .padding(top = MaterialTheme.dimens.commonDimensions.dp10)
                .padding(horizontal = MaterialTheme.dimens.commonDimensions.dp20)
                .background(
                    MaterialTheme.colorScheme.getTextViewColors(),
                    RoundedCornerShape(
                        topStartPercent = 20,
                        topEndPercent = 20,
                        bottomEndPercent = if (alignLeft) 20 else 0,
                        bottomStartPercent = if (alignLeft) 0 else 20
                    )
                )
                .align(if (alignLeft) Alignment.CenterStart else Alignment.CenterEnd),
            horizontalAlignment = if (alignLeft) Alignment.Start else Alignment.End
        ) {
            // While a translation is still in progress, the right-hand bubble is blanked so no
            // partial translated text is shown; the decoration box below can show the listening
            // hint in its place.
            if (!alignLeft && speechMetaData.translationResult == TranslationResult.IN_PROGRESS) {
                text = ""
            }
            // The text may be null. In that case no text field is composed and only the bubble
            // column remains.
            if (text != null) {
                // The field is disabled and read-only with a no-op onValueChange, so it only
                // displays text. Its alignment follows isSourceUser rather than alignLeft.
                // TextDirection.Content takes the direction from the text itself, which matters
                // for right-to-left languages.
                BasicTextField(
                    value = text!!.trim(),
                    onValueChange = { },
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .padding(MaterialTheme.dimens.commonDimensions.dp10),
                    enabled = false,
                    readOnly = true,
                    textStyle = TextStyle(
                        color = textColor,
                        fontSize = 20.sp,
                        fontWeight = if (isSelectedIndex) FontWeight.SemiBold else FontWeight.Normal,
                        textAlign = if (isSourceUser) TextAlign.Start else TextAlign.End,
                        textDirection = TextDirection.Content
                    ),
                    decorationBox = { innerTextField ->
                        // While the translation is pending, show the listening hint in place of the text
                        if (isMicListening && !alignLeft && speechMetaData.translationResult == TranslationResult.IN_PROGRESS){
                            // innerTextField is still drawn after this hint, but it is empty here
                            // because the text was cleared above.
                            Text(
                                text = listeningStringPair,
                                color = hintColor,
                                textAlign = if (isSourceUser) TextAlign.Start else TextAlign.End
                            )
                        }
                        innerTextField()
                    }
                )
            }
        }
    }
}

/**
 * Renders one half of the face-to-face screen: a language picker header, a scrolling list of
 * bubbles and a mic button. An empty-state message is drawn over them when there are no entries.
 * isSource picks which way F2FItemView maps entries on this half.
 */
@Composable
fun FaceToFaceSourceLayout2(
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
    isConversationIsNeeded: Boolean,
    onNewFavouriteClicked: () -> Unit
) {
    val spokenList = chatViewModel.spokenTextList
    // Filter unique entries
    val uniqueEntries = spokenList.distinctBy { it.uniqueKey }
    val state = remember {
        mutableStateOf(TranslationResult.NONE)
    }
    val lazyState = rememberLazyListState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val screenOrientation = LocalConfiguration.current.orientation
    // Collected in a lifecycle-aware way; a negative value means no entry is selected, and the
    // scroll effect below skips it.
    val selectedIndex = chatViewModel.selectedF2FIndex.collectAsStateWithLifecycle()
    // This is remembered from the first value only, so later changes to isConversationIsNeeded do
    // not show or hide the header or the mic.
    val isConversationNeeded = remember { mutableStateOf(isConversationIsNeeded) }
    // Scrolls to the selected entry each time the selection changes; the highlight below compares
    // this same index with each item's position in uniqueEntries.
    LaunchedEffect(key1 = selectedIndex.value) {
        if (selectedIndex.value>=0) {
            lazyState.animateScrollToItem(selectedIndex.value)
        }
    }
    // Keyed on the size, so adding an entry scrolls to the newest one. For example, with 3 entries
    // it scrolls to index 2.
    LaunchedEffect(key1 = uniqueEntries.size) {
        if (uniqueEntries.isNotEmpty()) {
            lazyState.animateScrollToItem(uniqueEntries.lastIndex)
        }
    }
    val windowSize = rememberWindowInfo()
    // Medium and Expanded width classes count as larger screens; they change the header height
    // here and the half widths in FaceToFaceView2.
    val notMobile =
            windowSize.screenWidthInfo is WindowInfo.WindowType.Expanded
                    || windowSize.screenWidthInfo is WindowInfo.WindowType.Medium

    // Looks up the "listening" text for the chosen language. A null language turns into the code
    // "null" through toString(). A null lookup result falls back to R.string.listening.
    var listeningText = homeViewModel.getMetaUiStringForLangCode("translate.ui.conversation.listening", chosenLanguage?.languageCode.toString());
    listeningText =  listeningText ?: stringResource(R.string.listening);

    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .padding(vertical = MaterialTheme.dimens.commonDimensions.dp0)) {
        // The list's bottom is linked to the mic's top, so the list ends above the mic button.
        val (conversationList, fab) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(conversationList) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(fab.top)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isConversationNeeded.value) {
                Box(
                    modifier = Modifier.clickable {
                        // Passes this half's isSource flag and its current language to the picker;
                        // nothing happens while chosenLanguage is null.
                        chosenLanguage?.let { selectLanguage(isSource, it) }
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxHeight(if (notMobile && screenOrientation == Configuration.ORIENTATION_PORTRAIT) 0.1f else 0.15f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LanguageTextView(
                            chosenLanguage?.languageName?.toString() ?: "",
                            Modifier.padding(horizontal = MaterialTheme.dimens.commonDimensions.dp10),
                            MaterialTheme.colorScheme.getTextColor(),
                            TextAlign.Center,
                            2
                        )
                        Icon(painter = painterResource(id = R.drawable.expand_more_24px),
                            contentDescription = "DropDown Arrow",
                            modifier = Modifier,
                            tint = MaterialTheme.colorScheme.getTextColor())
                    }
                }
            }
            LazyColumn(
                state = lazyState,
            ) {
                // A bubble is bold when the selected index equals the item's position. indexOf
                // searches the list once for each item.
                items(uniqueEntries) { item ->
                    F2FItemView(listeningText, item, isSource, isMicListening, hintColor, selectedIndex.value == uniqueEntries.indexOf(item)) {

                    }
                }
            }
        }
        // The mic is anchored to the bottom-end corner and is only composed while conversation
        // mode is on.
        if (isConversationNeeded.value) {
            // Floating Action Button (FAB)
            Box(modifier = Modifier
                .padding(
                    top = MaterialTheme.dimens.commonDimensions.dp10,
                    bottom = MaterialTheme.dimens.commonDimensions.dp20
                )
                .constrainAs(fab) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            ) {
                // The enabled and listening flags come from the parent, which disables this mic
                // while the other half's mic is listening.
                MicWithWaveAnimation(
                    modifier = Modifier.size(55.dp),
                    color = fabColor,
                    isEnabled = isMicEnabled,
                    isListening = isMicListening,
                    onClick = { toggleListening() }
                )
            }
        }
    }
    // This is emitted as a sibling after the ConstraintLayout, so inside the caller's Box it
    // stacks on top and centers the hint over the empty half.
    if (uniqueEntries.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {

            // Follows the same pattern as the listening text: a per-language string with
            // R.string.tap_mic_to_speak as the fallback. It stays on one line and is cut off with
            // an ellipsis.
            var tapToSpeakText = homeViewModel.getMetaUiStringForLangCode("translate.ui.conversation.taptospeak", chosenLanguage?.languageCode.toString());
            tapToSpeakText =  tapToSpeakText ?: stringResource(R.string.tap_mic_to_speak);
            Text(
                text = tapToSpeakText,
                modifier = Modifier,
                color = hintColor,
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Splits the screen into two conversation halves that share one ChatViewModel. The upper half
 * faces the opposite person, using the target language and mic 2; the lower half uses the source
 * language and mic 1. A divider sits between them and a connectivity bar comes last.
 */
@Composable
fun FaceToFaceView2(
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
    onConversationNeeded: Boolean,
    onNewFavouriteClicked: () -> Unit
) {
    val windowSize = rememberWindowInfo()
    val context = LocalContext.current
    val notMobile =
        windowSize.screenWidthInfo is WindowInfo.WindowType.Expanded
                || windowSize.screenWidthInfo is WindowInfo.WindowType.Medium
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val isConversationNeeded = remember { mutableStateOf(onConversationNeeded) }
    // Sets the width of each half: 60% on a larger screen in landscape, 80% on a larger screen in
    // portrait, and full width on phones.
    val widthSized = if (notMobile && isLandscape) .6f else if (notMobile) 0.8f else 1f
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.getAppBackground()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Upper half is rotated so the person opposite can read it
        Box(
            modifier = Modifier
                .fillMaxWidth(widthSized)
                .fillMaxHeight()
                .weight(1f)
                .rotate(180f)
        ) {
            // The upper half passes isSource = false, so its bubble mapping is the mirror of the
            // lower half's. Its mic listens when micTwoListening is true and is disabled while mic
            // one is listening.
            FaceToFaceSourceLayout2(
                homeViewModel = homeViewModel,
                selectionViewModel,
                fabColor = MaterialTheme.colorScheme.primary,
                chatViewModel = chatViewModel,
                isSource = false,
                isMicEnabled = !micOneListening,
                isMicListening = micTwoListening,
                chosenLanguage = targetLanguage,
                selectLanguage = selectLanguage,
                toggleListening = {
                    startListeningFromMic2()
                },
                isConversationIsNeeded = onConversationNeeded,
                onNewFavouriteClicked = onNewFavouriteClicked
            )
        }

        // On larger screens the divider is a gradient that fades into the background at both
        // edges, instead of a full-strength line.
        if (notMobile) {
            // create a horizontal divider
            Box(
                modifier = Modifier
                    .height(DividerDefaults.Thickness)
                    .fillMaxWidth()
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                MaterialTheme.colorScheme.getAppBackground(),
                                DividerDefaults.color,
                                MaterialTheme.colorScheme.getAppBackground()
                            )
                        )
                    )
            )
        } else {
            // plain divider on compact screens
            HorizontalDivider()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(widthSized)
                .fillMaxHeight()
                .weight(1f)
        ) {
            // The lower half relies on the default isSource = true and uses the source language
            // with mic 1; it is disabled while mic two is listening.
            FaceToFaceSourceLayout2(
                homeViewModel = homeViewModel,
                selectionViewModel,
                fabColor = MaterialTheme.colorScheme.primary,
                chatViewModel = chatViewModel,
                isMicEnabled = !micTwoListening,
                isMicListening = micOneListening,
                chosenLanguage = sourceLanguage,
                selectLanguage = selectLanguage,
                toggleListening = {
                    startListeningFromMic1()
                },
                isConversationIsNeeded = onConversationNeeded,
                onNewFavouriteClicked = onNewFavouriteClicked
            )
        }
        // let on the function value always runs its block. The status bar is the only child
        // without a weight, so the Column measures it first and the two weight(1f) halves split
        // the remaining height evenly.
        isNetworkConnectionLost.let {
            ConnectivityStatusBar(isNetworkConnectionLost)
        }

    }
}
