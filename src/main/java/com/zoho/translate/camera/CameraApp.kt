/*
 * Builds the app's root screen: it picks a start screen from the login and guest state, registers
 * every navigation route on one NavHost, and reacts to view-model flows that move the user between
 * screens. TranslatorHomeViewModel is the shared hub: two long-lived collectors read its
 * image-translation id and settings-destination flows and call the shared NavController. A gallery
 * picker launcher copies the chosen image to a file and starts gallery translation. The feedback
 * dialog and privacy banner are drawn above the NavHost whenever their state flags are true, and
 * the composable hands camera callbacks from CameraX to the camera and snapshot routes.
 */
package com.zoho.translate.camera

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.ui.composables.v2.PrivacyBannerView
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.WindowInfo
import unnamed.rememberWindowInfo

/**
 * Login and sign-up callbacks come from the caller and are wrapped in lambdas before being handed
 * to the onboarding and translation routes. The four view models default to Hilt-provided
 * instances, so every route receives the same objects.
 */
@Composable
fun CameraApp(
    cameraX: CameraX,
    zLoginHelper: ZLoginHelper,
    selectionViewModel: LanguageSelectionViewModel = hiltViewModel(),
    ocrSelectionViewModel: OcrLanguageSelectionViewModel = hiltViewModel(),
    homeViewModel: TranslatorHomeViewModel = hiltViewModel(),
    translationViewModel: TranslationViewModel = hiltViewModel(),
    loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    signUpWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    loginWithGoogle: (ZLoginHelper.LoginListener) -> Unit
) {
    // The string is resolved here during composition because the Toast in confirmClicked runs
    // outside composition, where stringResource cannot be called.
    val feedbackConfirmationMessage = stringResource(R.string.thanks_for_sharing)
    val backgroundColor = getAppBackground(MaterialTheme.colorScheme)
    // The cast throws ClassCastException unless this composable is hosted in a FragmentActivity.
    // The activity is passed to the camera and conversation routes.
    val activity = LocalContext.current as FragmentActivity
    val windowInfo = rememberWindowInfo()
    // Medium and Expanded width classes both count as tablet, so only the Compact class gives the
    // phone layout.
    val isTablet =
        windowInfo.screenWidthInfo is WindowInfo.WindowType.Expanded ||
            windowInfo.screenWidthInfo is WindowInfo.WindowType.Medium
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val guestMode by homeViewModel.guestMode.collectAsStateWithLifecycle()

    var showFeedbackAlert by remember { mutableStateOf(false) }
    // The preferences object is read from the application class and passed unchanged to most
    // routes.
    val appPrefs = TranslateApplication.appPrefs

    var imageTranslationId: Long? = null

    // A single controller is shared by the two collectors, the gallery callback and every route,
    // so navigation from any of them acts on the same back stack.
    val navController = rememberNavController()

    // NEW SECURITY AND PRIVACY
    val showPrivacyBanner by homeViewModel.showPrivacyBanner.collectAsStateWithLifecycle()

    // Dismissing and Cancel only clear the flag. Confirm also shows the thank-you toast, and
    // because the flag is cleared the dialog leaves composition on the next recomposition.
    if (showFeedbackAlert) {
        FeedbackAlert(
            openDialog = showFeedbackAlert,
            dismissDialog = { showFeedbackAlert = false },
            cancelClicked = {
                showFeedbackAlert = false
            },
            confirmClicked = {
                showFeedbackAlert = false
                Toast.makeText(
                    context,
                    feedbackConfirmationMessage,
                    Toast.LENGTH_SHORT,
                ).show()
            },
        )
    }

    // Both buttons mark the banner as shown. "See details" also sets the settings start
    // destination to PrivacySecurity, a target that the settings collector below turns into
    // navigation.
    if (showPrivacyBanner) {
        PrivacyBannerView(
            notNow = {
                homeViewModel.setPrivacyBannerShown(true)
            },
            seeDetails = {
                homeViewModel.setPrivacyBannerShown(true)
                homeViewModel.changeStartDestinationForSettings(
                    TranslateAppScreen.PrivacySecurity,
                )
            },
        )
    }

    // The constant key starts this collector once and keeps it running while CameraApp stays
    // composed; recomposition does not restart it. collectLatest cancels handling of an older
    // value when a newer one arrives.
    LaunchedEffect("ImageTranslation") {
        homeViewModel.getImageTranslationId().collectLatest { value ->
            imageTranslationId = value
            // 1024 is for QR code
            if (value == 1024L) {
                // Popping ScanCode inclusively before navigating removes any existing ScanCode
                // entry, so repeated emissions keep a single copy on the back stack instead of
                // stacking duplicates.
                navController.navigate(TranslateAppScreen.ScanCode.name) {
                    popUpTo(TranslateAppScreen.ScanCode.name) { inclusive = true }
                }
            }
        }
    }

    // Each emitted string is matched against screen names; any name not listed in the cases below
    // is ignored.
    LaunchedEffect("StartDestinationForSettingsChanges") {
        homeViewModel.getStartDestinationForSettings().collectLatest { target ->
            when (target) {
                TranslateAppScreen.Settings.name -> {
                    // On tablets, settings open in the drawer through the view model, so no
                    // back-stack entry is added. Phones navigate to a full Settings screen
                    // instead.
                    if (isTablet) {
                        homeViewModel.setDrawerOpen(true)
                    } else {
                        navController.navigate(TranslateAppScreen.Settings.name)
                    }
                }

                TranslateAppScreen.Regional.name -> navController.navigate(
                    TranslateAppScreen.Regional.name,
                )

                TranslateAppScreen.OfflineTranslations.name -> navController.navigate(
                    TranslateAppScreen.OfflineTranslations.name,
                )

                TranslateAppScreen.Help.name -> navController.navigate(
                    TranslateAppScreen.Help.name,
                )

                TranslateAppScreen.About.name -> navController.navigate(
                    TranslateAppScreen.About.name,
                )

                TranslateAppScreen.OnBoardingScreen.name -> navController.navigate(
                    TranslateAppScreen.OnBoardingScreen.name,
                ) {
                    // Removing TranslationScreen inclusively means Back from onboarding cannot
                    // return to the translation screen.
                    popUpTo(TranslateAppScreen.TranslationScreen.name) { inclusive = true }
                }

                TranslateAppScreen.PrivacySecurity.name -> navController.navigate(
                    TranslateAppScreen.PrivacySecurity.name,
                )

                else -> Unit
            }
        }
    }

    // GetContent delivers null when the user cancels. Setting the URI first means a cancel stores
    // null and turns the loader off. A picked image is copied to a file, and the stored URI is
    // replaced with that file's URI.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { it: Uri? ->
            // Called when an image is selected.
            homeViewModel.setImageUri(it)
            homeViewModel.toggleLoaderForGallerySelect(it != null)
            it?.let {
                val file = homeViewModel.imageUriToFile(it)
                homeViewModel.setImagePath(file.absolutePath)
                homeViewModel.setImageUri(Uri.fromFile(file))
            }

            if (homeViewModel.getImageUri() != null) {
                // The path was set just above whenever a URI was picked, and the !! relies on that
                // order. Translation setup and navigation then run in the composition scope.
                homeViewModel.setImageTranslation(homeViewModel.getImagePath()!!)
                scope.launch { galleryTranslation(homeViewModel, navController) }
            } else {
                // When no URI is stored, the loader is switched off again.
                homeViewModel.toggleLoaderForGallerySelect(false)
            }
        },
    )

    // This is the Material 2 Scaffold, which takes backgroundColor; its content padding is applied
    // to the Box so routes stay clear of scaffold insets.
    Scaffold(backgroundColor = getAppBackground(MaterialTheme.colorScheme)) {
        Box(
            modifier = Modifier
                .padding(it),
        ) {
            // The start destination is TranslationScreen when the user is logged in or in guest
            // mode, and OnBoardingScreen otherwise.
            NavHost(
                navController = navController,
                startDestination =
                if (zLoginHelper.isLoggedIn() || guestMode) TranslateAppScreen.TranslationScreen.name else TranslateAppScreen.OnBoardingScreen.name,
            ) {
                // Each call below adds its destinations to this NavHost's graph, sharing the same
                // controller, view models, tablet flag and preferences.
                onBoardingRoute(
                    loginWithZoho = { loginWithZoho(it) },
                    signUpWithZoho = { signUpWithZoho(it) },
                    loginWithGoogle = { loginWithGoogle(it) },
                    homeViewModel,
                    isTablet = isTablet,
                    navController = navController,
                    scope = scope,
                )

                translationRoute(
                    translatorHomeViewModel = homeViewModel,
                    navController = navController,
                    appPrefs = appPrefs,
                    languageSelectionViewModel = selectionViewModel,
                    loginWithZoho = { loginWithZoho(it) },
                    signUpWithZoho = { signUpWithZoho(it) },
                    loginWithGoogle = { loginWithGoogle(it) },
                    isTablet,
                )

                textTranslationRoute(
                    homeViewModel,
                    isTablet = isTablet,
                    navController = navController,
                    appPrefs = appPrefs,
                    languageSelectionViewModel = selectionViewModel,
                )

                // The live camera route gets only the preview and the pause/resume references.
                cameraTranslationRoute(
                    preview = cameraX.preview,
                    onPause = cameraX::onPause,
                    onResume = cameraX::onResume,
                    homeViewModel,
                    ocrSelectionViewModel,
                    isTablet,
                    navController = navController,
                    context = activity,
                    appPrefs = appPrefs,
                )
                // imageCapture is passed as a lambda so the route reads cameraX.imageCapture when
                // it calls it, picking up the instance current after resetImageCapture rather than
                // the one present at composition.
                snapshotTranslationRoute(
                    startCameraX = cameraX::startCamera,
                    lifecycleOwner = cameraX.lifecycleOwner,
                    homeViewModel,
                    ocrSelectionViewModel,
                    isTablet,
                    resetImageCapture = cameraX::resetImageCapture,
                    imageCapture = { cameraX.imageCapture },
                    navController = navController,
                    appPrefs = appPrefs,
                )
                resultRoute(
                    homeViewModel,
                    isTablet,
                    appPrefs = appPrefs,
                    navController = navController,
                )

                snapshotResultRoute(
                    homeViewModel,
                    appPrefs = appPrefs,
                    isTablet = isTablet,
                    navController = navController,
                )
                conversationRoute(
                    homeViewModel,
                    translationViewModel,
                    navController = navController,
                    activity = activity,
                    appPrefs = appPrefs,
                    isTablet = isTablet,
                )
                // The route receives the launcher so it can open the picker; the picked result is
                // handled by the onResult callback above.
                galleryTranslationRoute(
                    homeViewModel,
                    galleryLauncher,
                    navController = navController,
                    isTablet = isTablet,
                )
                scanCodeRoute(
                    homeViewModel,
                    isTablet,
                    navController = navController,
                )

                // Settings and regional are the only routes given the login helper.
                settingsRoute(
                    homeViewModel,
                    selectionViewModel,
                    isTablet = isTablet,
                    navController = navController,
                    zLoginHelper = zLoginHelper,
                    appPrefs = appPrefs,
                )
                regionalRoute(
                    homeViewModel,
                    appPrefs = appPrefs,
                    navController = navController,
                    isTablet = isTablet,
                    zLoginHelper = zLoginHelper,
                )
                offlineTranslationsComposable(
                    translatorHomeViewModel = homeViewModel,
                    navController = navController,
                    translationViewModel = translationViewModel,
                    isTablet = isTablet,
                    appPrefs = appPrefs,
                )

                helpComposable(
                    isTablet = isTablet,
                    appPrefs = appPrefs,
                    navController = navController,
                )

                aboutComposable(isTablet = isTablet, navController = navController)
                privacySecurityComposable(
                    isTablet = isTablet,
                    navController = navController,
                    translatorHomeViewModel = homeViewModel,
                )
            }
        }
    }
}

/**
 * The dialog never hides itself: every button and dismissal only calls back, so the caller must
 * clear openDialog in those callbacks, as CameraApp does. Its texts are hard-coded rather than
 * taken from resources.
 */
@Composable
fun FeedbackAlert(
    openDialog: Boolean,
    dismissDialog: () -> Unit,
    confirmClicked: () -> Unit,
    cancelClicked: () -> Unit,
) {
    if (openDialog) {
        AlertDialog(
            onDismissRequest = { dismissDialog() },
            confirmButton = {
                TextButton(
                    onClick = { confirmClicked() },
                ) { Text("Submit and exit") }
            },
            dismissButton = {
                TextButton(
                    onClick = { cancelClicked() },
                ) { Text("Cancel") }
            },
            title = { Text("Give feedback") },
            text = { Text("This is a sample feedback") },
        )
    }
}
