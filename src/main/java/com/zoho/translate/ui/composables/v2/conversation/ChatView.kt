/*
 * Builds a two-person spoken conversation screen in Compose. Each side has its own speech
 * recognizer, and the text it recognizes is translated from that side's language into the other
 * side's. ChatViewWithPermission holds the shared state: two remembered SpeechToText holders, a
 * listening flag for each, and the chat languages and view type collected from the view models.
 * Tapping a mic toggles it: a second tap stops it and sends the result for translation, and
 * starting one mic first stops the other, so through these paths at most one listens at a time.
 * The same callbacks drive either the side-by-side or the face-to-face layout, and a back handler
 * asks before leaving a new, non-empty conversation.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.SpeechToText
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.ChatViewModel
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.LanguageState
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * Outer entry point. It fills the screen with the theme's app background, logs any incoming
 * conversation data, and hands everything else to ChatViewWithPermission, with onNewFavourite
 * passed through as its onFavouriteClicked.
 */
@Composable
fun ChatView(
    homeViewModel: TranslatorHomeViewModel,
    translationViewModel: TranslationViewModel,
    selectionViewModel: LanguageSelectionViewModel,
    selectLanguage: (Boolean, Language) -> Unit,
    chatViewModel: ChatViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
    onChatViewChanged: ((ChatViewOptions) -> Unit)? = null,
    conversationData : String? = null,
    favouriteSource : String? = null,
    favouriteTarget : String? = null,
    onNewFavourite: () -> Unit
) {
    Box(
       modifier = Modifier
           .fillMaxSize()
           .background(color = getAppBackground(MaterialTheme.colorScheme))
   ){
        if(conversationData != null) {
            Log.i("Conversation Data", conversationData)
        }
       ChatViewWithPermission(homeViewModel,
           selectionViewModel,
           chatViewModel, selectLanguage, navigateBack, onChatViewChanged,conversationData,favouriteSource,favouriteTarget,onNewFavourite)
   }
}

/**
 * Maps a view option to its localized label. The when has no else branch, so adding a value to
 * ChatViewOptions will not compile until a label is added here.
 */
@Composable
fun ChatViewStringResource(chatViewOptions: ChatViewOptions): String {
    return when (chatViewOptions) {
        ChatViewOptions.SidebySide -> stringResource(R.string.side_by_side)
        ChatViewOptions.FacetoFace -> stringResource(R.string.chat_view_face_to_face)
    }
}

/**
 * Owns the screen's mutable state and wires it into the layouts. A non-empty conversationData puts
 * the screen in open-existing-conversation mode: the data is parsed into the view model, and both
 * the language-change reset and the clear-on-back prompt are skipped. Without it, the screen
 * starts a new conversation that is cleared whenever either chat language changes.
 */
@Composable
fun ChatViewWithPermission(
    homeViewModel: TranslatorHomeViewModel,
    selectionViewModel: LanguageSelectionViewModel = hiltViewModel(),
    chatViewModel: ChatViewModel = hiltViewModel(),
    selectLanguage: (Boolean, Language) -> Unit,
    navigateBack: () -> Unit,
    onChatViewChanged: ((ChatViewOptions) -> Unit)? = null,
    conversationData : String? = null,
    favouriteSource : String? = null,
    favouriteTarget : String? = null,
     onFavouriteClicked: () -> Unit,
) {

    // Context is captured here for the recognizers, toasts and dialog, because LocalContext can
    // only be read during composition.
    val mContext = LocalContext.current

    // Collected with the lifecycle, so updates pause while the screen is below STARTED. The view
    // type picks which layout is shown below.
    val chatViewType = chatViewModel.viewType.collectAsStateWithLifecycle()

    val chatLanguageState = selectionViewModel.chatLanguageState.collectAsStateWithLifecycle()

    // Resolved during composition because stringResource is composable. The click handlers below
    // run outside composition and only receive the finished string.
    val noInternetMessage = stringResource(id = R.string.no_internet_connection)


    // Recognizer holders start as null and are filled by the effect below. Every use goes through
    // ?., so any call made before that is skipped.
    val micOne = remember { mutableStateOf<SpeechToText?>(null) }
    val micTwo = remember { mutableStateOf<SpeechToText?>(null) }

    // An existing conversation is parsed into the view model once for each conversationData,
    // not again on a recomposition.
    if(conversationData?.isNotEmpty() == true){
       remember(conversationData) { chatViewModel.parseAndSetConversationData(conversationData = conversationData) }
    }

    // For a new conversation, setFavourite(true) is called on every composition of this function,
    // not just once.
    if(conversationData.isNullOrEmpty()) chatViewModel.setFavourite(true)
    // Create the speech recognizers for both microphones once
    LaunchedEffect(key1 = "Initialize Speech Recognizers") {
        // The constant key makes this run once while the screen stays in composition. Setting
        // these states triggers a recomposition, and only then do the initRecognizer calls below
        // reach non-null recognizers.
        micOne.value = SpeechToText(mContext, true)
        micTwo.value = SpeechToText(mContext, true)
    }

    if(conversationData.isNullOrEmpty()) {
        // Keyed on the language state, so it reruns whenever that state changes. A source or
        // target change wipes the current chats, so chats from the old language pair are not kept,
        // and then resets the state through the selection view model. Any other state does
        // nothing. Saved conversations skip this, so opening one never clears it.
        LaunchedEffect(key1 = chatLanguageState.value) {
            when (chatLanguageState.value) {
                is LanguageState.TARGET_LANGUAGE_CHANGED, is LanguageState.SOURCE_LANGUAGE_CHANGED -> {
                    chatViewModel.clearChats()
                    selectionViewModel.clearLanguageState()
                }
                else -> {}
            }
        }
    }

    // Listening flags for each mic, remembered across recompositions. They are passed to the
    // layouts as sourceMicListening and targetMicListening and read by micAnalytics, and every
    // start or stop path must keep them in step with its recognizer.
    val micOneListening = remember {
        mutableStateOf(false)
    }

    val micTwoListening = remember {
        mutableStateOf(false)
    }

    val chatViewSource = selectionViewModel.chatViewSource.collectAsStateWithLifecycle()
    val chatViewTarget = selectionViewModel.chatViewTarget.collectAsStateWithLifecycle()

    val info = rememberWindowInfo()
    // Medium or Expanded width counts as a tablet. For example, a Compact phone width gives false,
    // so the header gets 8.dp of vertical padding instead of 0.
    val isTablet = (info.screenWidthInfo is WindowInfo.WindowType.Expanded) || (info.screenWidthInfo is WindowInfo.WindowType.Medium)

    // Re-registered on every recomposition with fresh lambdas. The first lambda forwards each
    // recognized piece of speech, tagged with its key and SourceUser, to the view model. The
    // second clears the listening flag, stops the recognizer and requests a translation from the
    // source language to the target. The languages are read when the lambda runs, so a change made
    // after registration is still used.
    micOne.value?.initRecognizer(UserType.SourceUser, {
            key, spokenResult, userType ->
        chatViewModel.spokenText(key, spokenResult , userType)
    },{
         micOneListening.value = false
         val result = micOne.value?.stopListening()
         chatViewModel.getTranslationForText(result,UserType.SourceUser,chatViewSource.value,chatViewTarget.value)
     }
    )

    // Mirror of mic one for the other speaker. Results are tagged TargetUser and translated from
    // the target language back to the source, so the language arguments are in the reverse order
    // of mic one's.
    micTwo.value?.initRecognizer(UserType.TargetUser, {
             key, spokenResult, userType ->
        chatViewModel.spokenText(key, spokenResult , userType)
    },{
        micTwoListening.value = false
        val result = micTwo.value?.stopListening()
        chatViewModel.getTranslationForText(result,UserType.TargetUser, chatViewTarget.value,chatViewSource.value)
    }
    )

    var isFavorite = false

    // Always enabled, so it replaces the default back action. If chats exist and this is a new
    // conversation, the user must confirm in a dialog: confirming navigates back and then clears
    // the chats, and cancelling leaves the screen as it is.
    BackHandler(enabled = true) {
        if(!chatViewModel.spokenTextList.isEmpty()) {
            if(conversationData.isNullOrBlank() && !isFavorite){
                showClearConversationAlert(mContext, onResult = { result ->
                    if (result) {
                        navigateBack()
                        chatViewModel.clearChats()
                    }
                })
                return@BackHandler
            }
        }
        navigateBack()
        if(isFavorite){
            if(conversationData == null || conversationData.isBlank()){
                Analytics.logEvent(ZAEvents.CONVERSATION_VIEW.CONVERSATION_CREATE)
                chatViewModel.conversationSavesInHistory()
            }
        }
        chatViewModel.clearChats()
    }

    // Logs one event per mic on each call, chosen by layout and listening flag. For example, side
    // by side with mic one on and mic two off logs SIDE_BY_SIDE_SOURCEMIC_ON and
    // SIDE_BY_SIDE_TARGETMIC_OFF. It is called from the layout scope below, so it runs whenever
    // that scope recomposes, not only when a mic changes.
    fun micAnalytics(
        chatViewType: State<ChatViewOptions>,
        micOneListening: MutableState<Boolean>,
        micTwoListening: MutableState<Boolean>
    ) {
        when(chatViewType.value){
            ChatViewOptions.SidebySide ->{
                if(micOneListening.value){
                    Analytics.logEvent(ZAEvents.CONVERSATION_VIEW.SIDE_BY_SIDE_SOURCEMIC_ON)
                } else {
                    Analytics.logEvent(ZAEvents.CONVERSATION_VIEW.SIDE_BY_SIDE_SOURCEMIC_OFF)
                }

                if(micTwoListening.value){
                    Analytics.logEvent(ZAEvents.CONVERSATION_VIEW.SIDE_BY_SIDE_TARGETMIC_ON)
                } else {
                    Analytics.logEvent(ZAEvents.CONVERSATION_VIEW.SIDE_BY_SIDE_TARGETMIC_OFF)
                }
            }
            ChatViewOptions.FacetoFace ->{
                if(micOneListening.value){
                    Analytics.logEvent(ZAEvents.CONVERSATION_VIEW.FACE_TO_FACE_SOURCE_MIC_ON)
                } else {
                    Analytics.logEvent(ZAEvents.CONVERSATION_VIEW.FACE_TO_FACE_SOURCE_MIC_OFF)
                }

                if(micTwoListening.value){
                    Analytics.logEvent(ZAEvents.CONVERSATION_VIEW.FACE_TO_FACE_TARGET_MIC_ON)
                } else {
                    Analytics.logEvent(ZAEvents.CONVERSATION_VIEW.FACE_TO_FACE_TARGET_MIC_OFF)
                }
            }
        }
    }

    // Stops the other mic before starting this one, so the two recognizers never listen together
    // when started through here. The value returned by the other mic's stopListening is dropped,
    // not translated. The listening flag is set only after startListening has been called.
    fun startRecognitionForMicOne(
        otherListening: MutableState<Boolean>,
        otherMic: MutableState<SpeechToText?>,
        mic: MutableState<SpeechToText?>,
        language: State<Language>,
        listening: MutableState<Boolean>
    ) {
        if(otherListening.value) {
            otherMic.value?.stopListening()
            otherListening.value = false
        }
        mic.value?.startListening("${language.value.languageCode}")
        listening.value = true
    }

    // Same steps as startRecognitionForMicOne; which side it serves depends only on the states
    // passed in.
    fun startRecognitionForMicTwo(
        otherListening: MutableState<Boolean>,
        otherMic: MutableState<SpeechToText?>,
        mic: MutableState<SpeechToText?>,
        language: State<Language>,
        listening: MutableState<Boolean>
    ) {
        if(otherListening.value) {
            otherMic.value?.stopListening()
            otherListening.value = false
        }
        mic.value?.startListening("${language.value.languageCode}")
        listening.value = true
    }

    // Toggle for the source speaker. A tap while listening stops the recognizer and translates its
    // result from source to target. A tap while idle starts listening only if the view model
    // reports a network connection; otherwise it shows the short no-internet toast and leaves
    // every state unchanged.
    fun startListeningWithMicOne(
        model: ChatViewModel,
        context: Context,
        noInternetMessage: String,
        listening: MutableState<Boolean>,
        mic: MutableState<SpeechToText?>,
        source: State<Language>,
        target: State<Language>,
        otherListening: MutableState<Boolean>,
        otherMic: MutableState<SpeechToText?>
    ) {
        if(listening.value) {
            listening.value = false
            var result = mic.value?.stopListening()
            model.getTranslationForText(result,UserType.SourceUser, source.value,target.value)
        }else if (model.isNetworkAvailable()) {
            startRecognitionForMicOne(
                otherListening = otherListening,
                otherMic = otherMic,
                mic = mic,
                language = source,
                listening = listening
            )
        } else {
            Toast.makeText(context, noInternetMessage, Toast.LENGTH_SHORT).show()
        }

    }

    // Toggle for the target speaker. It works like startListeningWithMicOne but tags the result
    // TargetUser and translates from target to source, so target comes before source in both the
    // parameters and the call.
    fun startListeningWithMicTwo(
        model: ChatViewModel,
        context: Context,
        noInternetMessage: String,
        listening: MutableState<Boolean>,
        mic: MutableState<SpeechToText?>,
        target: State<Language>,
        source: State<Language>,
        otherListening: MutableState<Boolean>,
        otherMic: MutableState<SpeechToText?>
    ) {
        if(listening.value) {
            listening.value = false
            var result = mic.value?.stopListening()
            model.getTranslationForText(result,UserType.TargetUser, target.value,source.value)
        } else if (model.isNetworkAvailable()) {
            startRecognitionForMicTwo(
                otherListening = otherListening, otherMic = otherMic, mic = mic,
                language = target, listening = listening
            )
        } else {
            Toast.makeText(context, noInternetMessage, Toast.LENGTH_SHORT).show()
        }
    }

    // The header (topRef) is pinned to the top, and the content box fills the space from the
    // header's bottom to the parent's bottom. Dimension.fillToConstraints is what lets the
    // content's height follow the header's measured size. The content is declared first but is
    // still laid out below the header.
    ConstraintLayout(modifier = Modifier
        .fillMaxSize()) {

        val (topRef, contentRef) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(topRef.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                }
        ) {
            // Both layouts get the same state and callbacks, so switching the view type keeps the
            // view model's chats, the flags and the recognizers, and only the arrangement changes.
            // startNewConversation is true when no conversation data was passed.
            when (chatViewType.value) {
                ChatViewOptions.SidebySide -> {
                    ConversationView(
                        homeViewModel = homeViewModel,
                        selectionViewModel = selectionViewModel,
                        model = chatViewModel,
                        sourceLanguage = chatViewSource.value,
                        targetLanguage = chatViewTarget.value,
                        sourceMicListening = micOneListening.value,
                        targetMicListening = micTwoListening.value,
                        startListeningWithMicOne = {
                            startListeningWithMicOne(
                                model = chatViewModel,
                                context = mContext,
                                noInternetMessage = noInternetMessage,
                                listening = micOneListening,
                                mic = micOne,
                                source = chatViewSource,
                                target = chatViewTarget,
                                otherListening = micTwoListening,
                                otherMic = micTwo
                            )
                        },
                        startListeningWithMicTwo = {
                            startListeningWithMicTwo(
                                model = chatViewModel,
                                context = mContext,
                                noInternetMessage = noInternetMessage,
                                listening = micTwoListening,
                                mic = micTwo,
                                target = chatViewTarget,
                                source = chatViewSource,
                                otherListening = micOneListening,
                                otherMic = micOne
                            )
                        },
                        selectLanguage = { isSource, language ->
                            selectLanguage(isSource, language)
                        },
                        chipClicked = {

                            startListeningWithMicTwo(
                                model = chatViewModel,
                                context = mContext,
                                noInternetMessage = noInternetMessage,
                                listening = micOneListening,
                                mic = micOne,
                                otherListening = micTwoListening,
                                target = chatViewTarget,
                                source = chatViewSource,
                                otherMic = micTwo
                            )
                        },
                        startNewConversation = conversationData.isNullOrEmpty(),
                        onNewFavorite = onFavouriteClicked
                    )
                }

                ChatViewOptions.FacetoFace -> {
                    FaceToFaceView2(
                        homeViewModel = homeViewModel,
                        selectionViewModel = selectionViewModel,
                        model = chatViewModel,
                        sourceMicListening = micOneListening.value,
                        targetMicListening = micTwoListening.value,
                        targetUserLanguage = chatViewTarget.value,
                        sourceUserLanguage = chatViewSource.value,
                        startListeningWithMicOne = {
                            startListeningWithMicOne(
                                model = chatViewModel,
                                context = mContext,
                                noInternetMessage = noInternetMessage,
                                listening = micOneListening,
                                mic = micOne,
                                source = chatViewSource,
                                target = chatViewTarget,
                                otherListening = micTwoListening,
                                otherMic = micTwo
                            )
                        },
                        startListeningWithMicTwo = {
                            startListeningWithMicTwo(
                                model = chatViewModel,
                                context = mContext,
                                noInternetMessage = noInternetMessage,
                                listening = micTwoListening,
                                mic = micTwo,
                                target = chatViewTarget,
                                source = chatViewSource,
                                otherListening = micOneListening,
                                otherMic = micOne
                            )
                        },
                        selectLanguage = { isSource, language ->
                            selectLanguage(isSource, language)
                        },
                        chipClicked = {
                            startListeningWithMicTwo(
                                model = chatViewModel,
                                context = mContext,
                                noInternetMessage = noInternetMessage,
                                listening = micOneListening,
                                mic = micOne,
                                otherListening = micTwoListening,
                                target = chatViewTarget,
                                source = chatViewSource,
                                otherMic = micTwo
                            )
                        },
                        onNewFavorite = { onFavouriteClicked() },

                        startNewConversation = conversationData.isNullOrEmpty()
                    )
                }
            }
        }


        // Header area, pinned to the top, with its vertical padding dropped on tablets.
        BoxWithConstraints(
            modifier = Modifier
                .padding(vertical = if (isTablet) 0.dp else 8.dp)
                .constrainAs(topRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {

            // Receives the same MutableState holders as the layouts, so any change the header
            // makes to the listening flags or recognizers is seen by the content and by
            // micAnalytics.
            chatViewContent(
                conversationData = conversationData,
                favouriteSource = favouriteSource,
                favouriteTarget = favouriteTarget,
                chatViewModel = chatViewModel,
                isFavorite = isFavorite,
                mContext = mContext,
                navigateBack = navigateBack,
                isTablet = isTablet,
                chatViewType = chatViewType,
                onChatViewChanged = onChatViewChanged,
                micOneListening = micOneListening,
                noInternetMessage = noInternetMessage,
                micOne = micOne,
                chatViewSource = chatViewSource,
                chatViewTarget = chatViewTarget,
                micTwoListening = micTwoListening,
                micTwo = micTwo,)
        }
        micAnalytics(chatViewType, micOneListening, micTwoListening)

    }

}

/**
 * Shows a message-only dialog with a null title. The negative button reports false and the
 * positive one reports true, and the back handler leaves and clears the chats only on true.
 */
fun showClearConversationAlert(mContext: Context, onResult : (Boolean)->Unit){

   val string = mContext.getString(R.string.clear_conversation_alert)
   val string1 = mContext.getString(R.string.ok_capt)
    val string2 = mContext.getString(R.string.cancel)
   CustomAlertDialog(mContext, string, null,string2,string1, isMessageWithCustomLayout = false, negativeButtonClicked = {
       onResult.invoke(false)
   }, positiveButtonnClicked = {
      onResult.invoke(true)
   })
}
