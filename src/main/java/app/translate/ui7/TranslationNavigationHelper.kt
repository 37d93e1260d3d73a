/*
 * Composes the root navigation of the translation UI and a helper that opens the talk screen.
 * AppNavigationHost collects flags and destinations from TranslateScreenViewModel and shows the
 * info, leave and privacy dialogs while their flags are set. It passes navController to the view
 * model for settings changes, language changes, activity results and one-time launch handling. It
 * then builds the NavHost from AppNavGraph and composes FirstRunScreen after it, with a mode
 * chosen from the current route.
 */
package app.translate.ui7

import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.auth.login.AuthManager
import app.firstrun.CameraMode
import app.firstrun.FirstRunStore
import app.options.TranslationOptions
import app.translate.LanguageViewModel
import app.translate.TranslateScreenViewModel
import app.translate.TranslationHomeViewModel
import app.translate.TranslationViewModel
import app.firstrun2.FirstRunScreen
import app.camera2.ResultActions
import app.translate.ui4.ConversationMode
import app.ui.dialogs.InfoDialog
import com.zoho.translate.R
import unnamed.WindowInfo
import unnamed.rememberWindowInfo
import app.camera3.AppNavGraph
import androidx.activity.result.contract.ActivityResultContracts
import app.theme.AppTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.launch
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.translate.ui2.DispatchAction
import app.translate.ui3.CardWrapper

/**
 * Sets up the navigation for Translation interface
 */
@Composable
fun AppNavigationHost(
    authManager: AuthManager,
    translationOptions: TranslationOptions,
    homeViewModel: TranslationHomeViewModel = hiltViewModel(),
    languageViewModel: LanguageViewModel = hiltViewModel(),
    translateScreenViewModel: TranslateScreenViewModel,
    translationViewModel: TranslationViewModel = hiltViewModel(),
    loginWithZoho: (String) -> Unit,
    signUpWithZoho: (String) -> Unit,
    loginWithGoogle: (String) -> Unit
) {
    // Resolved here because stringResource needs composition, and the Toast callback below runs
    // outside it.
    val dialogMessage = stringResource(R.string.text_open_link_browser_choose)
    // Used as the NavHost background and passed to AppNavGraph as a Long.
    val backgroundColor = Color(AppTheme.toolbarIconColor(MaterialTheme.colorScheme, currentComposer).toULong())

    // Medium and expanded screens use the large-screen layout
    val screenType = rememberWindowInfo().screenWidthInfo
    val isLargeScreen = screenType is WindowInfo.WindowType.Medium || screenType is WindowInfo.WindowType.Expanded

    val context = LocalContext.current
    // These hold the view model's widget and shortcut destinations, and both feed
    // onLanguagesChanged and handleLaunch below.
    val sourceLanguage = translateScreenViewModel.destinationFromWidget.collectAsState()
    val targetLanguage = translateScreenViewModel.destinationFromShortcut.collectAsState()
    val scope = rememberCoroutineScope()

    val showInfoDialog = remember {
        mutableStateOf(false)
    }

    val navController = rememberNavController()
    val isLeaveDialogVisible = translateScreenViewModel.showLeaveDialog.collectAsState()
    // Read as a plain value at each composition, unlike the State objects around it.
    val skipLogin = translateScreenViewModel.skipLogin.collectAsState().value
    val inputMode = FirstRunStore.languageFlow.collectAsState()
    // The cast throws unless the host runs inside a FragmentActivity.
    val activity = LocalContext.current as FragmentActivity

    val settingsRepository = TranslateApplication.getSettings()

    // Results of IntentSender launches go to the view model on this composition's scope, together
    // with navController so that it can navigate.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        scope.launch {
            translateScreenViewModel.handleActivityResult(result, navController)
        }
    }

    // Every button hides the dialog, and confirm also shows dialogMessage in a short toast.
    if (showInfoDialog.value) {
        InfoDialog(
            visible = showInfoDialog.value,
            onDismiss = { showInfoDialog.value = false },
            onConfirm = {
                Toast.makeText(context, dialogMessage, Toast.LENGTH_SHORT).show()
                showInfoDialog.value = false
            },
            onCancel = { showInfoDialog.value = false }
        )
    }

    // Both callbacks go to the view model, and the dialog stays until showLeaveDialog turns false.
    if (isLeaveDialogVisible.value) {
        LeaveScreenDialog(
            onDismiss = { translateScreenViewModel.dismissLeaveDialog() },
            onConfirm = { translateScreenViewModel.confirmLeave() }
        )
    }

    // The first-run privacy banner (as Layer A's PrivacyBannerView): close keeps it away, its button also opens
    // Privacy & security (DispatchAction 1 and 2; the collector below navigates).
    if (translateScreenViewModel.shareDialogVisible.collectAsState().value == true) {
        // Back presses and outside taps are disabled and onDismissRequest does nothing, so only
        // the card's two actions can close it. The card gets a 0.8 fraction on large screens and
        // 1.0 on other screens.
        Dialog(onDismissRequest = {}, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            CardWrapper(if (isLargeScreen) 0.8f else 1.0f, DispatchAction(translateScreenViewModel, 1),
                DispatchAction(translateScreenViewModel, 2)) as @Composable () -> Unit)
    }

    // The constant key runs this once per composition, so it keeps the isLargeScreen value from
    // its first run even if the window later changes size.
    LaunchedEffect("StartDestinationForSettingsChanges") {
        translateScreenViewModel.observeSettingsChanges(navController, isLargeScreen)
    }

    // Any change of either value restarts this effect and cancels the earlier call.
    LaunchedEffect(sourceLanguage.value, targetLanguage.value) {
        translateScreenViewModel.onLanguagesChanged(
            sourceLanguage.value,
            targetLanguage.value,
            navController,
            scope
        )
    }

    // Survives configuration changes so the launch handling runs only once
    val launchHandled = rememberSaveable {
        mutableStateOf(false)
    }

    LaunchedEffect(navController) {
        // The flag is set before the call, so if the effect is cancelled partway through,
        // handleLaunch is still not started again.
        if (!launchHandled.value) {
            launchHandled.value = true
            translateScreenViewModel.handleLaunch(
                authManager,
                skipLogin,
                settingsRepository,
                navController,
                sourceLanguage.value,
                targetLanguage.value
            )
        }
    }

    // Computed from the first skipLogin value and saved, so the NavHost keeps one start
    // destination across recompositions and configuration changes.
    val startDestination = rememberSaveable {
        authManager.getStartDestination(skipLogin)
    }

    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = Modifier.background(backgroundColor)
    ) {
        // AppNavGraph returns a builder function, which is applied to this NavGraphBuilder to
        // register the destinations.
        AppNavGraph(
            loginWithZoho,
            translateScreenViewModel,
            navController,
            translationOptions,
            settingsRepository,
            homeViewModel,
            isLargeScreen,
            loginWithGoogle,
            translationViewModel,
            languageViewModel,
            backgroundColor.value.toLong(),
            launcher,
            activity,
            authManager
        ).invoke(this)
    }

    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null until the controller has a current entry, and the effect below logs each
    // change.
    val currentRoute = currentBackStackEntry?.destination?.route

    LaunchedEffect(currentRoute) {
        Log.d("AppNavigationHost", "Current route: $currentRoute")
    }

    // The first-run language sheet gets a mode only on the camera and translation screens
    var selectedMode: CameraMode? = null
    // No mode is given while the leave dialog is showing, nor on any other route.
    if (!isLeaveDialogVisible.value) {
        if (currentRoute == "CameraScreen") {
            selectedMode = CameraMode.CAMERA
        } else if (currentRoute == "TranslationScreen") {
            // For example, TranslationScreen with inputMode SPEAK gives SPEAK, while CAMERA, TYPE
            // or any other value gives TYPE.
            selectedMode = if (inputMode.value == CameraMode.SPEAK) CameraMode.SPEAK else CameraMode.TYPE
        }
    }

    // Picking a target builds a ResultActions from navController and the view models and invokes
    // it with the chosen mode.
    FirstRunScreen(
        mode = selectedMode,
        selectionViewModel = homeViewModel,
        ocrSelectionViewModel = languageViewModel,
        appPreferences = settingsRepository,
        openTargetPicker = { mode: CameraMode? ->
            ResultActions(navController, translateScreenViewModel, homeViewModel, 2).invoke(mode)
        }
    )
}

/**
 * Navigates to the talk screen, storing the conversation mode if one is given.
 */
fun navigateToTalkScreen(
    viewModel: TranslateScreenViewModel,
    navController: NavHostController,
    mode: ConversationMode?
) {
    // A null mode keeps whatever conversation mode was stored before.
    if (mode != null) {
        viewModel.conversationMode.value = mode
    }
    // navigate throws IllegalArgumentException when the route is not in the graph, and the catch
    // turns that into a no-op.
    try {
        // launchSingleTop avoids stacking a second TalkScreen when one is already on top.
        navController.navigate("TalkScreen") {
            launchSingleTop = true
        }
    } catch (e: IllegalArgumentException) {
        // Navigation failures are ignored
    }
}
