/*
 * Builds the app's root Compose navigation graph and registers every destination under its route
 * string: onboarding, translation, history, image previews, the language pickers, the camera and
 * OCR flow, chat, settings, and a settings dialog. The start route is the translation screen when
 * the user is logged in or in guest mode, and onboarding otherwise. The shared view models are
 * resolved once here and passed to each destination builder, so all screens read the same state.
 * Two effects turn view model flows into navigation or actions: one handles requested settings
 * tabs, the other handles pending widget or shortcut operations. The feedback alert and privacy
 * banner are drawn above the NavHost while their flags are set.
 */
package com.zoho.translate.ui.composables.launcher

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.camera.FeedbackAlert
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.navAnimations.noAnimation
import com.zoho.translate.navAnimations.slideUpAnimation
import com.zoho.translate.ui.composables.v2.PrivacyBannerView
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.rememberWindowInfo
import unnamed.WindowInfo

/**
 * The view model parameters default to Hilt instances scoped to the current owner. The three login
 * callbacks are only forwarded to onboarding, translation and the settings destinations, each
 * receiving a ZLoginHelper.LoginListener.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun AppNavigator(
    zLoginHelper: ZLoginHelper,
    selectionViewModel: LanguageSelectionViewModel = hiltViewModel(),
    ocrSelectionViewModel: OcrLanguageSelectionViewModel = hiltViewModel(),
    homeViewModel: TranslatorHomeViewModel = hiltViewModel(),
    translationViewModel: TranslationViewModel = hiltViewModel(),
    loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    signUpWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    loginWithGoogle: (ZLoginHelper.LoginListener) -> Unit,
){
    // Resolved during composition because stringResource is composable and cannot be called later
    // inside the Toast callback.
    val thanksForSharingMsg = stringResource(R.string.thanks_for_sharing)
    val appBackground = getAppBackground(MaterialTheme.colorScheme)
    val windowInfo = rememberWindowInfo()
    // Medium and Expanded width classes both count as tablet, and any other width counts as phone.
    // This flag changes how settings requests are routed and is passed to the translation screen.
    val isTablet = windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded || windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium

    val context = LocalContext.current

    // Both flows yield strings that the effect below compares against "None", "Text", "Audio",
    // "Conversation" and "Camera". Collection pauses while the lifecycle is below STARTED.
    val widgetOperation = homeViewModel.widgetOperation.collectAsStateWithLifecycle()
    val shortcutsOperation = homeViewModel.shortcutsOperation.collectAsStateWithLifecycle()

    val currentCoroutineScope = rememberCoroutineScope()

    // Each of the alert's three callbacks resets this to false, so a submit, a successful save or
    // a dismiss all close the alert.
    var showFeedbackAlert by remember {
        mutableStateOf(false)
    }

    val navController = rememberNavController()

    val showPrivacyFirstTime = homeViewModel.showPrivacyBanner.collectAsStateWithLifecycle()

    val isGuestFlow = homeViewModel.guestMode.collectAsStateWithLifecycle()

    // The current context must be a FragmentActivity, because the cast throws otherwise. It is
    // handed to both settings destinations.
    val fragmentManager = LocalContext.current as FragmentActivity
    val appPrefs = TranslateApplication.appPrefs

    if(showFeedbackAlert){
        FeedbackAlert(
            isVisible = showFeedbackAlert,
            onSubmitClicked = {
                showFeedbackAlert = false
            },
            onSaveSuccess = {
                showFeedbackAlert = false
                Toast.makeText(
                    context,
                    thanksForSharingMsg,
                    Toast.LENGTH_SHORT
                ).show()
            },
            onDismiss = {
                showFeedbackAlert = false
            }
        )
    }

    // Both buttons call setPrivacyBannerShown(true). The success button also requests the
    // PrivacySecurity tab through startDestinationForSettings, which the effect below turns into
    // navigation.
    if (showPrivacyFirstTime.value){
        PrivacyBannerView(
            onBannerCancelClicked = {
                homeViewModel.setPrivacyBannerShown(true)
            },
            onBannerSuccessClicked = {
                homeViewModel.setPrivacyBannerShown(true)
                //navigate to security and privacy
                homeViewModel.changeStartDestinationForSettings(TranslateAppScreen.PrivacySecurity)
            }
        )
    }

    // The constant key starts this collector once for the life of the composition. collectLatest
    // cancels handling of an older request when a newer one arrives, and null values are skipped.
    LaunchedEffect ("StartDestinationForSettingsChanges"){
        homeViewModel.startDestinationForSettings.collectLatest { tabRoute ->
            tabRoute?.let {

                // Because the key never changes, isTablet is read as it was when the effect
                // launched. On tablets every request opens the Settings route whatever tab was
                // asked for. On phones the tab's own route is opened, except SettingsScreen, which
                // causes no navigation.
                if (isTablet){
                    navController.navigate(TranslateAppScreen.Settings.name)

                }else if(tabRoute.name != TranslateAppScreen.SettingsScreen.name){
                    // popUpTo(0) with inclusive clears the whole back stack and saves the cleared
                    // state. restoreState brings back any state saved for the target. For example,
                    // requesting PrivacySecurity while on History leaves PrivacySecurity as the
                    // only entry.
                    navController.navigate(tabRoute.name){
                        popUpTo(0) {
                            inclusive = true
                            this.saveState = true
                        }
                        this.launchSingleTop = true
                        this.restoreState = true
                    }
                }
                // The request is cleared after handling, whichever branch ran, so the next request
                // starts from null.
                homeViewModel.changeStartDestinationForSettings(null)
            }
        }
    }

    // Keyed on both values, so the effect reruns whenever either operation changes. For example,
    // with the widget at "None" and the shortcut at "Camera", cameraWidgetAction runs.
    LaunchedEffect(widgetOperation.value, shortcutsOperation.value) {
        // A pending widget operation takes precedence over a shortcut operation
        val operation = if (widgetOperation.value == "None") shortcutsOperation.value else widgetOperation.value
        // Any string not listed matches no branch and does nothing.
        when(operation){
            "None" -> {}

            "Text" ->{
                // Actions run in the composable's remembered scope rather than the effect's own
                // scope, so a key change that restarts the effect does not cancel an action
                // already running. They are cancelled only when AppNavigator leaves composition.
                currentCoroutineScope.launch {
                    textWidgetAction(homeViewModel)
                }
            }
            "Audio" ->{
                currentCoroutineScope.launch {
                    audioWidgetAction(homeViewModel)
                }
            }
            "Conversation" ->{
                currentCoroutineScope.launch {
                    conversationWidgetAction(navController)
                }
            }
            "Camera" ->{
                currentCoroutineScope.launch {
                    cameraWidgetAction(navController)
                }
            }
        }
    }

    val translateAppModifier = Modifier
        .background(getAppBackground(MaterialTheme.colorScheme))
    // The start destination is recomputed on each recomposition from zLoginHelper.isLoggedIn() and
    // the guest mode flow.
    NavHost(
        navController = navController,
        startDestination = if (zLoginHelper.isLoggedIn() || isGuestFlow.value) TranslateAppScreen.TranslationScreen.name else TranslateAppScreen.OnBoardingScreen.name,
        modifier = translateAppModifier
    ) {
        // Onboarding receives the login callbacks and the navController so it can move into the
        // app after signing in.
        composable(TranslateAppScreen.OnBoardingScreen.name) {
            onBoardingScreen(
                homeViewModel = homeViewModel,
                loginWithZoho = loginWithZoho,
                signUpWithZoho = signUpWithZoho,
                loginWithGoogle = loginWithGoogle,
                currentCoroutineScope = currentCoroutineScope,
                navController = navController
            )
        }

        noAnimation(
            route = TranslateAppScreen.TranslationScreen.name
        ) {
            translationScreen(
                navController = navController,
                homeViewModel = homeViewModel,
                appPrefs = appPrefs,
                selectionViewModel = selectionViewModel,
                loginWithZoho = loginWithZoho,
                isTablet = isTablet
            )
        }

        slideUpAnimation(route = TranslateAppScreen.HistoryScreen.name) {
            historyScreen(
                homeViewModel = homeViewModel,
                navController = navController
            )
        }

        // This literal route is not taken from TranslateAppScreen, so callers must navigate with
        // exactly "ImagePreviewWithZoom".
        noAnimation(route = "ImagePreviewWithZoom") {
            imagePreviewWithZoomScreen(navController = navController)
        }

        // The route needs a translationPath path segment, which is parsed with
        // translationPathArgument.
        composable(
            route = "${TranslateAppScreen.ImagePreview.name}/{translationPath}",
            arguments = listOf(
                navArgument(name = "translationPath"){
                    type = translationPathArgument
                }
            ),
        ) {
            imagePreviewScreen(
                homeViewModel = homeViewModel,
                navController = navController
            )
        }

        // The three placeholders follow "LanguageSelection?" joined by commas, so any caller must
        // build its route string in this same form. The enter and pop-exit transitions receive
        // homeViewModel, while the other two take no arguments.
        composable(
            route = "LanguageSelection?" +
                    "isSourceLanguage={isSourceLanguage}," +
                    "isFromChatView={isFromChatView}," +
                    "selectedLanguageCode={selectedLanguageCode}",
            arguments = listOf(
                navArgument("isSourceLanguage") {
                    type = isSourceLanguageArgument
                },
                navArgument("isFromChatView") {
                    type = isFromChatViewArgument
                },
                navArgument("selectedLanguageCode") {
                    type = selectedLanguageCodeArgument
                },
            ),
            enterTransition = {
                languageSelectionEnterTransition(homeViewModel)
            },
            exitTransition = {
                languageSelectionExitTransition()
            },
            popEnterTransition = {
                languageSelectionPopEnterTransition()
            },
            popExitTransition = {
                languageSelectionPopExitTransition(homeViewModel)
            }
        ) {
            languageSelectionScreen(
                selectionViewModel = selectionViewModel,
                homeViewModel = homeViewModel,
                navController = navController
            )
        }

        // This picker receives both the OCR selection view model and the text selection view
        // model.
        slideUpAnimation(
            route = "${TranslateAppScreen.CameraLanguageSelection.name}?isSourceLanguage={isSourceLanguage}",
            arguments = listOf(
                navArgument("isSourceLanguage") {
                    type = cameraIsSourceLanguageArgument
                }
            ),
        ) {
            cameraLanguageSelectionScreen(
                ocrSelectionViewModel = ocrSelectionViewModel,
                selectionViewModel = selectionViewModel,
                navController = navController
            )
        }

        // No arguments list is declared, so translationId is read with Navigation's default string
        // type.
        composable(
            route = "${TranslateAppScreen.TranslatedScreen.name}/{translationId}"
        ) {
            translatedScreen(
                homeViewModel = homeViewModel,
                navController = navController,
            )
        }

        slideUpAnimation(
            route = TranslateAppScreen.CameraScreen.name
        ){
            cameraScreen(
                homeViewModel = homeViewModel,
                navController = navController,
                appBackground = appBackground
            )
        }

        noAnimation(route = "CropViewScreen"){
            cropViewScreen(
                navController = navController,
                currentCoroutineScope = currentCoroutineScope,
                homeViewModel = homeViewModel
            )
        }

        // This screen's selectionViewModel parameter is filled with the OCR view model, not the
        // text one.
        noAnimation(route = TranslateAppScreen.PreviewScreen.name){
            previewScreen(
                selectionViewModel = ocrSelectionViewModel,
                homeViewModel = homeViewModel,
                navController = navController
            )
        }

        // The route carries convoDetails, favouriteSource and favouriteTarget placeholders. This
        // is the only destination that receives translationViewModel.
        slideUpAnimation(route = "${TranslateAppScreen.ChatScreen.name}?convoDetails={convoDetails}?" +
                "favouriteSource={favouriteSource}?favouriteTarget={favouriteTarget}") {
            chatScreen(
                homeViewModel = homeViewModel,
                translationViewModel = translationViewModel,
                selectionViewModel = selectionViewModel,
                navController = navController
            )
        }

        // Opens as a dialog over the current destination with default DialogProperties, taking the
        // same inputs as the Settings screen below.
        dialog(
            route = TranslateAppScreen.TabSettings.name,
            dialogProperties = DialogProperties()
        ) {
            tabSettingsDialog(
                fragmentManager = fragmentManager,
                homeViewModel = homeViewModel,
                appPrefs = appPrefs,
                selectionViewModel = selectionViewModel,
                loginWithZoho = loginWithZoho,
                zLoginHelper = zLoginHelper,
                navController = navController
            )
        }

        // This is the route the tablet branch of the settings effect navigates to.
        slideUpAnimation(route = TranslateAppScreen.Settings.name) {
            settingsScreen(
                fragmentManager = fragmentManager,
                homeViewModel = homeViewModel,
                appPrefs = appPrefs,
                selectionViewModel = selectionViewModel,
                loginWithZoho = loginWithZoho,
                zLoginHelper = zLoginHelper,
                navController = navController
            )
        }

        // The feedback screen receives only the navController.
        slideUpAnimation(route = TranslateAppScreen.TranslateFeedback.name) {
            translateFeedbackScreen(
                navController = navController
            )
        }
    }
}
