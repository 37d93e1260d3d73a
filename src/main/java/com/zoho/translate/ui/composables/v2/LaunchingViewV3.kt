/*
 * Builds the main translation screen in Compose. It reads language, translation and home state
 * from three view models, reacts to their events in LaunchedEffect blocks, and draws a centred
 * Scaffold whose bottom bar holds the input options. On wider windows it also draws a header with
 * a profile image and a favourites button. Language picks from LanguageSelectionViewModel are
 * copied into the local sourceLanguage and destinationLanguage holders, and the translate helper
 * reads those holders when it calls TranslationViewModel.getTranslatedText. The private helpers
 * below take the screen's MutableState holders as parameters, so they change the same state the
 * composable reads.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.speech.SpeechRecognizer
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.helpers.TranslationResultUIState
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.texttospeech.ReadingListener
import com.zoho.translate.ui.composables.getDetectLanguage
import com.zoho.translate.ui.composables.SpeechToText
import com.zoho.translate.ui.elements.FullScreenLoader
import com.zoho.translate.ui.elements.v2.ConnectivityStatusBar
import com.zoho.translate.ui.elements.v2.ComposableLifecycle
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.utils.keyboardAsState
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.LanguageState
import com.zoho.translate.viewmodels.SettingsViewModel
import com.zoho.translate.viewmodels.TranslationResult
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * Screen entry point. The three view models default to hiltViewModel(), so each is scoped to the
 * current navigation owner unless the caller passes its own. selectLanguage receives whether the
 * source side was picked, the current source language and a fixed false. loginWithZoho may be
 * null, and callers then get no login on the guest favourites path.
 */
@Composable
fun LaunchingViewV3(
    homeViewModel: TranslatorHomeViewModel,
    appPreferences: AppPreferences,
    selectLanguage: (Boolean, Language?, Boolean) -> Unit,
    viewModel: TranslationViewModel = hiltViewModel(),
    selectionViewModel: LanguageSelectionViewModel = hiltViewModel(),
    settingsViewModel: SettingsViewModel = hiltViewModel(),
    onLoggedOut: () -> Unit = {},
    onFavouriteClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    onCameraClicked: () -> Unit,
    onChatClicked: () -> Unit,
    proceedToFeedBackScreen: (FeedbackData) -> Unit,
    loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)? = null

) {
    // Used to clear focus before a translation starts and when a result begins loading, which also
    // hides the keyboard.
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val currentOrientation = LocalConfiguration.current.orientation
    val coroutineScope = rememberCoroutineScope()
    val info = rememberWindowInfo()
    // Landscape and tablet together decide what fraction of the window width the Scaffold takes.
    val landscape = currentOrientation == Configuration.ORIENTATION_LANDSCAPE
    val height = configuration.screenHeightDp.dp
    // Any non-Compact width counts as a tablet, so both Medium and Expanded windows get the header
    // row and the narrowed Scaffold.
    val tablet =
        info.screenWidthInfo is WindowInfo.WindowType.Expanded || info.screenWidthInfo is WindowInfo.WindowType.Medium

    val speechRecognizer: SpeechRecognizer =
        SpeechToText(
            viewModel
        )
    // Resolved here because stringResource can only be called during composition, while
    // onTranslateClicked is a plain function that shows this text in a toast.
    val noInternetConnection = stringResource(R.string.no_internet_connection)

    // The remembered holders below survive recomposition but start over when the screen leaves
    // composition and comes back.
    val sizeTopBar = remember { mutableStateOf(IntSize.Zero) }
    val positionInRootTopBar = remember { mutableStateOf(Offset.Zero) }
    val inputFocusRequester = remember { FocusRequester() }
    val inputFocused = remember { mutableStateOf(false) }
    val showListeningLayout = remember { mutableStateOf(false) }
    val showFeedbackAlert = remember { mutableStateOf(false) }
    val isExistingTranslation = remember { mutableStateOf(false) }
    val translateClicked = remember { mutableStateOf(false) }
    val showTopLayer = remember { mutableStateOf(false) }
    val showFullScreenLoader = remember { mutableStateOf(false) }
    // Its height, converted from pixels to dp, sets the height of the tablet header box.
    val sizeForTablet = remember { mutableStateOf(IntSize.Zero) }
    val source by selectionViewModel.source.collectAsState()
    val target by selectionViewModel.target.collectAsState()
    // Seeded from the view model's current value; the assignments just below refresh it on every
    // recomposition.
    val destinationLanguage = remember { mutableStateOf(selectionViewModel.target.value) }
    val sourceLanguage = remember { mutableStateOf(selectionViewModel.source.value) }
    // The IME bottom inset is measured in pixels, so any value above zero means the soft keyboard
    // is taking space.
    val keyboardIsOpen = WindowInsets.ime.getBottom(LocalDensity.current) > 0

    // Copying the collected flows into the holders on every recomposition keeps them in step with
    // the view model. The language-state effect can still write them directly between
    // recompositions, and the translate helpers read the holders rather than the flows.
    destinationLanguage.value = target
    sourceLanguage.value = source
    val languageState by selectionViewModel.languageState.collectAsStateWithLifecycle()

    // True when the chosen source is the auto-detect entry, compared by language code. It is
    // passed to the options bar as isAutoDetectSelected.
    val sourceAndDetectedLanguageAreEqual =
        sourceLanguage.value.languageCode == getDetectLanguage().languageCode

    val uiState by viewModel.uiState.collectAsState()

    // Carries one-shot events from favourites and the home widget, which the effect below handles
    // and then resets.
    val translationResultUIState by homeViewModel.translationResultUIState.collectAsStateWithLifecycle()

    val guestMode by homeViewModel.guestMode.collectAsStateWithLifecycle()

    val showLoginDialog = remember { mutableStateOf(false) }

    val showLoader = remember { mutableStateOf(false) }

    val favouriteClickedBool = remember { mutableStateOf(false) }

    val addToFavouriteClick = remember { mutableStateOf(false) }

    val isFromFavouriteView by homeViewModel.isFromFavouriteView.collectAsState()

    val sourceText by viewModel.sourceText.collectAsState()

    val isExistingTranslationFlag = remember { mutableStateOf(false) }

    val isKeyboardVisible by keyboardAsState()

    var isCloseClickedToClearText = false

    // The audio-wave animation loops Int.MAX_VALUE times, which in practice means it never stops
    // while composed, and it restarts from the start whenever playback resumes.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.audio_wave))
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        restartOnPlay = true,
        speed = 1f,
        iterations = Int.MAX_VALUE
    )

    // A constant key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect("Initialize") {
        selectionViewModel.initialFetch()
    }

    // The key is a constant string, so this also runs only once per entry. When a close-account
    // request is pending, it fetches the profile with the preference check passed as a lambda. Its
    // completion logs out through SettingsViewModel, which then calls onLoggedOut.
    LaunchedEffect("homeViewModel.guestMode") {
        if (appPreferences.isCloseAccountInitiated()) {
            homeViewModel.getUserProfile({ appPreferences.isCloseAccountInitiated() }) {
                settingsViewModel.logout(homeViewModel, appPreferences, onLoggedOut)
            }
        }
    }
    // Handed to the login callback from the guest favourites dialog; on success it only hides the
    // loader that the dialog turned on.
    val tokenFetchListener = object : ZLoginHelper.LoginListener {
        override fun onSuccess() {
            showLoader.value = false

        }
    }

    // Restarts whenever the event changes. Every branch ends with resetTranslationUiState, so an
    // event is acted on once.
    LaunchedEffect(translationResultUIState) {
        val state = translationResultUIState
        if (state is TranslationResultUIState.FavoriteClickedItem) {
            val translationDetails = state.selectedFavouriteItem
            // The loader is shown for at least the 300 ms delay before the favourite is compared
            // with the current input.
            showFullScreenLoader.value = true
            delay(300)

            // The conflict check first looks at the typed text. If the input is non-empty, it
            // conflicts only when it differs from the favourite's source text. If the input is
            // empty, it conflicts only when a translation is already loaded and its _id differs
            // from the favourite's. Example: input "hello" with favourite source "hi" gives true;
            // empty input and no loaded translation gives false.
            val bool =
                if (uiState.sourceText.length > 0 && uiState.sourceText != translationDetails.translationDetails.sourceText) true else viewModel.getTranslatedData() != null && viewModel.getTranslatedData()?.translationDetails?._id != translationDetails.translationDetails._id

            if (bool) {
                // On a conflict the user is asked first. Yes loads the favourite and passes the
                // callback's language to changeSourceLanguageWithDetectedLanguage; No keeps the
                // current text.
                CustomAlertDialog(
                    context,
                    context.getString(R.string.fav_load_conflict_alert_msg),
                    dismissCaption = context.getString(R.string.no_capt),
                    okCaption = context.getString(R.string.yes_capt),
                    negativeClick = {},
                    positiveClick = {
                        viewModel.loadFavouriteSelectedItem(translationDetails) {
                            selectionViewModel.changeSourceLanguageWithDetectedLanguage(
                                it
                            )
                        }
                    }
                )
            } else {
                // With no conflict, the favourite loads straight away and the source selection
                // follows the language handed to the callback.
                viewModel.loadFavouriteSelectedItem(translationDetails) {
                    selectionViewModel.changeSourceLanguageWithDetectedLanguage(
                        it
                    )
                }
            }

            showFullScreenLoader.value = false
            homeViewModel.resetTranslationUiState()


        } else if (state is TranslationResultUIState.EditedTranslation) {
            // Text edited elsewhere replaces the shown translation.
            viewModel.changeTranslatedText(state.changedText)
            homeViewModel.resetTranslationUiState()
        } else if (state is TranslationResultUIState.TextClickedInWidget) {
            // A tap on text in the widget moves focus to the input field.
            inputFocusRequester.requestFocus()
            homeViewModel.resetTranslationUiState()
        } else if (state is TranslationResultUIState.SpeakClickedInWidget) {
            // A speak action from the widget opens the speech view.
            viewModel.toggleSpeechView(true)
            homeViewModel.resetTranslationUiState()
        } else {
            // Any other state, including an idle one, is reset as well.
            homeViewModel.resetTranslationUiState()
        }
    }

    // Reacts to language events from LanguageSelectionViewModel. Each handled case ends with
    // clearLanguageState so the event is not processed again; the else branch leaves the state
    // alone.
    LaunchedEffect(languageState) {
        when (val state = languageState) {
            is LanguageState.TARGET_LANGUAGE_CHANGED -> {
                // A re-pick of the same target code changes nothing. Example: picking es while es
                // is already the target skips straight to clearLanguageState.
                if (destinationLanguage.value.languageCode != state.language.languageCode) {
                    destinationLanguage.value = state.language
                    // Re-translation happens only when a result is on screen and the
                    // swap-on-result flag is not set. toggleSwapped(false) clears that flag before
                    // the request is sent.
                    if (uiState.showingResult && !viewModel.isLanguagesSwappedOnShowingResults()) {
                        focusManager.clearFocus()
                        translateClicked.value = true
                        selectionViewModel.toggleSwapped(false)
                        viewModel.getTranslatedText(
                            sourceLanguage.value,
                            destinationLanguage.value,
                            onSuccess = {
                                selectionViewModel.clearLanguageState()
                            })
                    }
                }
                selectionViewModel.clearLanguageState()
            }

            is LanguageState.SOURCE_LANGUAGE_CHANGED -> {
                // Unlike the target case, the source is assigned without comparing codes, and a
                // failed re-translation shows the failure alert.
                sourceLanguage.value = state.language
                if (uiState.showingResult && !viewModel.isLanguagesSwappedOnShowingResults()) {
                    focusManager.clearFocus()
                    translateClicked.value = true
                    selectionViewModel.toggleSwapped(false)
                    viewModel.getTranslatedText(
                        sourceLanguage.value,
                        destinationLanguage.value,
                        onSuccess = {
                            selectionViewModel.clearLanguageState()
                        },
                        onFailure = {
                            showFailureAlert(
                                coroutineScope,
                                context,
                                selectionViewModel,
                                viewModel,
                                inputFocusRequester,
                                inputFocused
                            )
                        })
                }
                selectionViewModel.clearLanguageState()

            }

            is LanguageState.LANGUAGES_SWAPPED -> {
                // After a swap both holders take the new pair. A new request is made only when a
                // result is showing and the event asks for translation.
                destinationLanguage.value = state.targetLanguage
                sourceLanguage.value = state.srcLanguage
                if (uiState.showingResult && state.needTranslation)
                    viewModel.getTranslatedText(
                        sourceLanguage.value,
                        destinationLanguage.value,
                        onSuccess = {
                            selectionViewModel.clearLanguageState()
                        })
                selectionViewModel.clearLanguageState()


            }

            is LanguageState.DETECTED_SOURCE_LANGUAGE -> {
                // A detected source only updates the local holder and never triggers a request.
                sourceLanguage.value = state.language
                selectionViewModel.clearLanguageState()


            }

            is LanguageState.BOTH_LANGUAGES_CHANGED -> {
                destinationLanguage.value = state.targetLanguage
                sourceLanguage.value = state.srcLanguage
                selectionViewModel.clearLanguageState()

            }

            else -> {

            }
        }
    }

    // When the lifecycle reaches ON_DESTROY, a result that is showing and marked favourite is
    // saved to favourites, so the marking is kept when the screen goes away.
    val lifecycleEventHandler: (LifecycleOwner, Lifecycle.Event) -> Unit = { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (uiState.showingResult && uiState.isFavorite) {
                viewModel.getTranslatedData()
                    ?.let { viewModel.addTranslationDetailsToFavourites(it) }
            }
        }
    }

    ComposableLifecycle(onEvent = lifecycleEventHandler)

    // Back is intercepted only while a result is shown; otherwise it falls through to the default
    // back behaviour.
    BackHandler(uiState.showingResult) {
        onBackPressed(
            viewModel,
            selectionViewModel,
            isExistingTranslation,
            uiState,
            showTopLayer,
            translateClicked
        )
    }

    // Runs during composition each time the screen recomposes. The TRANSLATED and
    // TRANSLATION_FAILED branches set the result back to NONE so they do not run again on the next
    // recomposition.
    when (uiState.translationResult) {

        TranslationResult.IN_PROGRESS -> {
            focusManager.clearFocus()
            // A request in flight clears focus and switches to the result view in its in-progress
            // form.
            viewModel.toggleResultView(isTranslationInProgress = true)
        }

        TranslationResult.TRANSLATED -> {
            // A finished translation clears the local translate and listening flags and dismisses
            // the loader.
            translateClicked.value = false
            showListeningLayout.value = false
            viewModel.dismissLoader()
            viewModel.updateTranslationResult(TranslationResult.NONE)

        }

        TranslationResult.TRANSLATION_FAILED -> {
            showFailureAlert(
                coroutineScope,
                context,
                selectionViewModel,
                viewModel,
                inputFocusRequester,
                inputFocused
            )
            viewModel.updateTranslationResult(TranslationResult.NONE)
        }

        else -> {

        }
    }
    // Remembered so the skip below happens only on the first composition, not on later restarts of
    // the effect.
    var isFirstRun by remember { mutableStateOf(true) }
    // Re-translates after the source text or target language changes; skipped on the first composition.
    LaunchedEffect(uiState.sourceText, destinationLanguage.value.languageCode) {

        // Skipping the first run stops text that is already present from being sent again when the
        // screen opens.
        if (isFirstRun) {
            isFirstRun = false
            return@LaunchedEffect
        }
        // Auto-translation needs non-empty text, a non-guest user, and a screen that was not just
        // opened from favourites.
        if (uiState.sourceText.length > 0 && !homeViewModel.guestMode.value && !isFromFavouriteView) {
            // A LaunchedEffect is cancelled and restarted when its keys change, so this delay acts
            // as a debounce. Typing "h", "he", "hel" in quick succession restarts the effect each
            // time, and only the last text that stays unchanged for 1 s is sent.
            delay(1000)
            onTranslateClicked(
                homeViewModel,
                focusManager,
                selectionViewModel,
                viewModel,
                context,
                noInternetConnection,
                translateClicked,
                isExistingTranslation,
                sourceLanguage,
                destinationLanguage,
                coroutineScope,
                inputFocusRequester,
                inputFocused,
                guestMode
            )
            // The text is written back to the view model after the translate request has been
            // made.
            viewModel.setSourceText(uiState.sourceText)
        }
        // Runs whether or not the guard passed. After 500 ms the from-favourites flag is cleared,
        // so later edits translate automatically again.
        delay(500)
        homeViewModel.setIsFromFavouriteView(false)

    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getAppBackground(MaterialTheme.colorScheme))
    ) {
        // The Scaffold uses 0.6 of the width on landscape tablets, 0.8 on portrait tablets and all
        // of it on phones. Example: a 1000 dp landscape tablet gets a centred 600 dp column.
        Scaffold(
            modifier = Modifier
                .fillMaxWidth(if (tablet) if (landscape) 0.6f else 0.8f else 1f)
                .align(Alignment.Center),
            bottomBar = {
                Column {
                    // Trimming hides the button for blank input. Example: "   " trims to empty, so
                    // there is no translate button.
                    val showTranslateButton =
                        !uiState.showingResult && uiState.sourceText.trim().length > 0 && !(uiState.showSpeechView)
                    // The options bar is hidden while the speech view or a result is on screen.
                    if (!uiState.showSpeechView && !uiState.showingResult) {
                        // A focused input aligns the bar to the start with dp10 padding and hides
                        // the extra options. An unfocused input centres the bar with 18 dp
                        // padding.
                        TranslationOtherOptions(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(MaterialTheme.getDimens().commonDimensions.dp10),
                            language = sourceLanguage.value,
                            alignment = if (inputFocused.value) Alignment.CenterStart else Alignment.Center,
                            isTablet = tablet,
                            horizontalPadding = if (inputFocused.value) MaterialTheme.getDimens().commonDimensions.dp10 else 18.dp,
                            showAllOptions = !inputFocused.value,
                            showTranslateButton = showTranslateButton,
                            isAutoDetectSelected = sourceAndDetectedLanguageAreEqual,
                            isSpeechSupported = sourceLanguage.value.isSpeechSupported,
                            homeViewModel = homeViewModel,
                            viewModel = viewModel,
                            onTranslateClicked = {
                                onTranslateClicked(
                                    homeViewModel,
                                    focusManager,
                                    selectionViewModel,
                                    viewModel,
                                    context,
                                    noInternetConnection,
                                    translateClicked,
                                    isExistingTranslation,
                                    sourceLanguage,
                                    destinationLanguage,
                                    coroutineScope,
                                    inputFocusRequester,
                                    inputFocused,
                                    guestMode
                                )
                            },
                            onChatClicked = onChatClicked,
                            onCameraClicked = onCameraClicked,
                            onFavouriteClicked = onFavouriteClicked,
                            onSettingsClicked = onSettingsClicked,
                            onLanguageSelectionClicked = { isSource ->
                                selectLanguage(isSource, sourceLanguage.value, false)
                            },
                            loginWithZoho = loginWithZoho
                        )
                        // Reserves space equal to the system status-bar height, converted from
                        // pixels, while the input is not focused.
                        if (!inputFocused.value && !uiState.showingResult) Spacer(
                            Modifier.height(
                                pxToDp(
                                    getStatusBarHeight()
                                )
                            )
                        )
                    }
                    // The connectivity bar is placed below the options in every state.
                    ConnectivityStatusBar()
                }
            }
        ) { paddingValues ->
            val scrollState = rememberScrollState()
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
            }
        }

        // The tablet header sits over the top of the screen. A circular profile image on the left
        // opens settings, and a row on the right holds the new-translation and favourites buttons.
        if (tablet) {
            val profileImagePath by homeViewModel.profileImagePath.collectAsStateWithLifecycle()
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .height(pxToDp(sizeForTablet.value.height))
            ) {
                Box(
                    Modifier
                        .padding(MaterialTheme.getDimens().commonDimensions.dp10)
                        .size(48.dp)
                        .clip(CircleShape)
                        .clickable { onSettingsClicked() }
                        .align(Alignment.CenterStart)
                ) {
                    // A stored profile path is loaded from that file, with the default profile
                    // drawable as both placeholder and error image. A null path shows that
                    // drawable tinted with the text colour instead.
                    profileImagePath?.let {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(File(it))
                                .crossfade(true)
                                .build(),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(5.dp)
                                .clip(CircleShape)
                                .align(Alignment.Center),
                            placeholder = painterResource(R.drawable.user_profile_toolbar),
                            error = painterResource(R.drawable.user_profile_toolbar),
                            contentScale = ContentScale.Fit
                        )
                    } ?: Image(
                        painterResource(R.drawable.user_profile_toolbar),
                        "",
                        Modifier
                            .fillMaxSize()
                            .padding(5.dp)
                            .clip(CircleShape)
                            .align(Alignment.Center),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(getTextColor(MaterialTheme.colorScheme))
                    )
                }
                Row(
                    Modifier
                        .align(Alignment.CenterEnd)
                        .padding(MaterialTheme.getDimens().commonDimensions.dp10)
                ) {
                    // The new-translation button fades in only on foldable devices, when the
                    // result view offers it, and only while a result is shown. Tapping it runs the
                    // same logic as the back button.
                    AnimatedVisibility(
                        visible = homeViewModel.isFoldable() && uiState.showNewTranslationBtn && uiState.showingResult,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        IconButton(onClick = {
                            focusManager.clearFocus()
                            onBackPressed(
                                viewModel,
                                selectionViewModel,
                                isExistingTranslation,
                                uiState,
                                showTopLayer,
                                translateClicked
                            )
                        }) {
                            Icon(Icons.Default.Add, contentDescription = null)
                        }
                    }
                    // Guests get a sign-in dialog instead of the favourites screen. Sign in turns
                    // on the loader, marks that favourites were requested, and calls the login
                    // callback, if one was given, with the listener that hides the loader.
                    IconButton(onClick = {
                        if (guestMode) {
                            CustomAlertDialog(
                                context,
                                context.getString(R.string.guest_mode_view_favourite),
                                title = context.getString(R.string.guest_mode_view_favourite_title),
                                dismissCaption = context.getString(R.string.cancel),
                                okCaption = context.getString(R.string.sign_in),
                                positiveClick = {
                                    showLoader.value = true
                                    favouriteClickedBool.value = true
                                    loginWithZoho?.invoke(tokenFetchListener)
                                }
                            )
                        } else {
                            onFavouriteClicked()
                        }
                    }) {
                        Icon(Icons.Default.Favorite, contentDescription = null)
                    }
                }
            }
        }
    }

    // Shown from the start of favourite handling until that handling finishes in the
    // translation-result effect.
    if (showFullScreenLoader.value) {
        FullScreenLoader()
    }
}


/**
 * Converts pixels to dp with the current screen density. Example: 63 px at a density of 2.625
 * gives 24 dp.
 */
@Composable
fun pxToDp(pixel: Float) = with(LocalDensity.current) { pixel.toDp() }

/**
 * Int overload of the conversion above, used for the status-bar height and the header height.
 */
@Composable
fun pxToDp(pixel: Int) = with(LocalDensity.current) { pixel.toDp() }

/**
 * Looks up the platform's status_bar_height dimension by name in the system resources, not the
 * app's, and returns it in pixels.
 */
fun getStatusBarHeight(): Int {
    val resources = Resources.getSystem()
    val resourceId =
        resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

/**
 * Back from a result follows one of two paths. When an existing translation was being edited, the
 * old source text is restored and the result view toggles with its default arguments. Otherwise a
 * translation marked favourite is saved first, the local flags are cleared, and the language
 * selection reverts to the chosen pair before the result view is closed.
 */
private fun onBackPressed(
    viewModel: TranslationViewModel,
    languageSelectionViewModel: LanguageSelectionViewModel,
    isExistingTranslation: MutableState<Boolean>,
    uiState: com.zoho.translate.viewmodels.TranslationUiState,
    showTopLayer: MutableState<Boolean>,
    translateClicked: MutableState<Boolean>
) {
    if (isExistingTranslation.value) {
        isExistingTranslation.value = false
        viewModel.replaceOldSourceTextForExistingTranslation()
        viewModel.toggleResultView()
    } else {
        if (uiState.isFavorite) {
            viewModel.getTranslatedData()
                ?.let { viewModel.addTranslationDetailsToFavourites(it) }
        }
        showTopLayer.value = false
        translateClicked.value = false
        languageSelectionViewModel.resetToSelectedLanguages()
        viewModel.toggleResultView(false, true)
    }
}

/**
 * Reads a result aloud using the destination language code. The listener forwards reading-status
 * changes to the view model and shows a toast when the language has no speech support.
 */
private fun onTextSpeak(
    viewModel: TranslationViewModel,
    destinationLanguage: MutableState<Language>,
    context: Context,
    result: String,
) {
    viewModel.speakText(result,
        destinationLanguage.value.languageCode.toString(),
        false,
        object : ReadingListener {
            override fun readingStatusChanged(status: Boolean) {
                viewModel.updateReadingStatus(status)
            }

            override fun unSupportedLanguage() {
                Toast.makeText(
                    context,
                    "Speech isn't supported for ${viewModel.getTranslatedData()?.sourceLanguage?.languageName} the selected language",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    )
}

/**
 * Handles a translate request, either from the button or from the debounced effect. Without a
 * network it only shows the no-connection toast. Otherwise it clears focus, sets translateClicked,
 * clears the existing-translation and swap flags, then sends the request with the local language
 * holders.
 */
private fun onTranslateClicked(
    model: TranslatorHomeViewModel,
    focusManager: FocusManager,
    languageSelectionViewModel: LanguageSelectionViewModel,
    translationViewModel: TranslationViewModel,
    context: Context,
    noInternetConnection: String,
    translateClicked: MutableState<Boolean>,
    isExistingTranslation: MutableState<Boolean>,
    sourceLanguage: MutableState<Language>,
    destinationLanguage: MutableState<Language>,
    coroutineScope: CoroutineScope,
    inputFocusRequester: FocusRequester,
    inputFocused: MutableState<Boolean>,
    guestMode: Boolean
) {
    if (model.isNetworkAvailable()) {
        focusManager.clearFocus()
        translateClicked.value = true
        isExistingTranslation.value = false
        languageSelectionViewModel.toggleSwapped(false)
        // When the text differs from the existing translation, the source may be switched to
        // auto-detect. The callback writes the new language into the same holder the request reads
        // next.
        if (translationViewModel.isSourceTextAreDiffForExisting()) languageSelectionViewModel.changeToAutoDetectIfNeeded(
            responseCallBack = {
                sourceLanguage.value = it
            }
        )

        // On success the source selection moves to the language handed back by the callback. The
        // last two positional arguments pass the guest flag and a fixed true.
        translationViewModel.getTranslatedText(
            srcLanguage = sourceLanguage.value,
            toLanguage = destinationLanguage.value,
            onSuccess = { languageSelectionViewModel.changeSourceLanguageWithDetectedLanguage(it) },
            onFailure = {
                showFailureAlert(
                    coroutineScope,
                    context,
                    languageSelectionViewModel,
                    translationViewModel,
                    inputFocusRequester,
                    inputFocused
                )
            }, guestMode, true
        )
    } else {
        Toast.makeText(context, noInternetConnection, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The dialog is built on the main dispatcher, because this alert is also triggered from request
 * failure callbacks. OK resets both view models to the chosen languages and puts focus back on the
 * input.
 */
private fun showFailureAlert(
    coroutineScope: CoroutineScope,
    context: Context,
    languageSelectionViewModel: LanguageSelectionViewModel,
    translationViewModel: TranslationViewModel,
    inputFocusRequester: FocusRequester,
    inputFocused: MutableState<Boolean>
) {
    coroutineScope.launch(Dispatchers.Main) {
        CustomAlertDialog(
            context,
            context.getString(R.string.something_went_wrong),
            okCaption = context.getString(R.string.ok_capt),
            positiveClick = {
                languageSelectionViewModel.resetToSelectedLanguages()
                translationViewModel.resetToSelectedLanguages()
                inputFocusRequester.requestFocus()
            })
    }
}

/**
 * Draws a scrollbar over the content's right edge. It is fully opaque while scrolling and fades to
 * 0.3 over 400 ms, starting 700 ms after scrolling stops; when scrolling starts again, the return
 * to full opacity begins without delay.
 */
@Composable
fun Modifier.verticalScrollbar(
    state: ScrollState,
    scrollbarWidth: Dp = 6.dp,
    color: Color = Color.LightGray
): Modifier {

    val targetAlpha = if (state.isScrollInProgress) 1f else 0.3f
    val duration =
        if (state.isScrollInProgress) 0 else 700
    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(
            durationMillis = 400, delayMillis = duration
        )
    )
    return drawWithContent {
        drawContent()
        val viewportHeight = state.viewportSize.toFloat()
        // The thumb height is the viewport's share of the total content, with a floor of 10 dp.
        // Example: a 800 px viewport with maxValue 1200 gives 800 / 2000 × 800 = 320 px.
        val scrollBarHeight =
            (viewportHeight / (state.maxValue + viewportHeight) * viewportHeight)
                .coerceIn(10.dp.toPx()..viewportHeight)
        // The scroll fraction is mapped onto the track left after the thumb. Continuing the
        // example, value 600 gives 0.5 × (800 − 320) = 240 px from the top.
        val scrollbarOffsetY =
            state.value.toFloat() / state.maxValue * (viewportHeight - scrollBarHeight)
        // The thumb is drawn scrollbarWidth in from the right edge, with a corner radius of half
        // its width so both ends are rounded.
        drawRoundRect(
            color = color,
            topLeft = Offset(
                this.size.width - scrollbarWidth.toPx(), scrollbarOffsetY
            ),
            size = Size(
                scrollbarWidth.toPx(), scrollBarHeight
            ),
            cornerRadius = CornerRadius(
                x = scrollbarWidth.toPx() / 2,
                y = scrollbarWidth.toPx() / 2,
            ),
            alpha = alpha
        )
    }
}
