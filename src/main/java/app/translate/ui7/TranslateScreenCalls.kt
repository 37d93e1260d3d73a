@file:JvmName("TranslateScreenCalls")
@file:Suppress("UNCHECKED_CAST")

package app.translate.ui7

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.camera2.ResultActions
import app.camera3.SettingsTabEffect
import app.firstrun.CameraMode
import app.firstrun.FirstRunStore
import app.layout.measure.ThemeUtils
import app.prefs.SettingsRepository
import app.translate.TranslateScreenViewModel
import app.translate.TranslationHomeViewModel
import app.translate.ui4.ConversationMode
import app.auth.login.AuthManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * What the translate screens (TranslateScreens.kt) and their navigation host (TranslationNavigationHelper.kt) call
 * on the view models, under the names they call it by, and the small dialogs they show.
 */

/** True while the image translation's text overlay is being worked on (the view model's isLoading). */
val TranslateScreenViewModel.isBusy: MutableStateFlow<Boolean>
    get() = isLoading as MutableStateFlow<Boolean>

/** The text block the overlay shows (the view model's textOverlay). */
val TranslateScreenViewModel.targetTextState: StateFlow<Any?>
    get() = textOverlay as StateFlow<Any?>

/** The recognised text blocks of the image (the view model's imageItems). */
val TranslateScreenViewModel.translatorRepository: MutableLiveData<ArrayList<Any?>>
    get() = imageItems as MutableLiveData<ArrayList<Any?>>

fun TranslateScreenViewModel.resetTextOverlay() = clearTextOverlay()

/** The user went on without signing in (the view model's guestMode). */
val TranslateScreenViewModel.skipLogin: StateFlow<Boolean>
    get() = guestMode as StateFlow<Boolean>

fun TranslateScreenViewModel.dismissLeaveDialog() {
    showLeaveDialog.value = false
}

/** Leaving the current page: the dialog closes and the screen goes back to its first page. */
fun TranslateScreenViewModel.confirmLeave() {
    showLeaveDialog.value = false
    setCurrentPage(app.translate.helpers.InitialPage)
}

/**
 * A picture chosen through the host's launcher goes the gallery pick's way (ResultActions kind 1): copied into the
 * app's files, its orientation checked (GalleryRotator), then the image translation's preview with its details.
 */
suspend fun TranslateScreenViewModel.handleActivityResult(result: ActivityResult, navController: NavHostController) {
    val uri = result.data?.data
    if (result.resultCode == Activity.RESULT_OK && uri != null) {
        ResultActions(this, viewModelScope, navController, 1).invoke(uri)
    }
}

/**
 * Each settings screen the view model asks for (openSettingsScreen) opens the settings destination that fits the
 * layout (SettingsTabEffect: the tab settings on large screens), once the view model has navigated.
 */
suspend fun TranslateScreenViewModel.observeSettingsChanges(navController: NavHostController, isLargeScreen: Boolean) {
    val viewModel = this
    coroutineScope {
        settingsScreenFlow.collect {
            launch(block = SettingsTabEffect(viewModel, navController, isLargeScreen, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

/**
 * A launch from a widget or a shortcut (the operation each one put into the start intent, "None" when there is
 * none; the widget's wins): "Text" and "Audio" open the translation screen typing or speaking, "Conversation" the
 * talk screen, "Camera" the camera, each after 300 ms.
 */
fun TranslateScreenViewModel.onLanguagesChanged(
    widgetOperation: Any?,
    shortcutOperation: Any?,
    navController: NavHostController,
    scope: CoroutineScope
) {
    val viewModel = this
    val operation = if ((widgetOperation ?: "None") == "None") shortcutOperation ?: "None" else widgetOperation
    scope.launch {
        when (operation) {
            "Text" -> FirstRunStore.languageFlow.value = CameraMode.TYPE
            "Audio" -> FirstRunStore.languageFlow.value = CameraMode.SPEAK
            "Conversation" -> {
                delay(300L)
                navigateToTalkScreen(viewModel, navController, ConversationMode.CONVERSATION)
            }
            "Camera" -> {
                delay(300L)
                navController.navigate("CameraScreen")
            }
        }
    }
}

/**
 * The first launch decision: a signed-in user (or a guest) whose launch carries no widget or shortcut operation
 * and whose start setting is "TALK" starts on the talk screen.
 */
suspend fun TranslateScreenViewModel.handleLaunch(
    authManager: AuthManager,
    skipLogin: Boolean,
    settingsRepository: SettingsRepository,
    navController: NavHostController,
    widgetOperation: Any?,
    shortcutOperation: Any?
) {
    val operationPending = (widgetOperation ?: "None") != "None" || (shortcutOperation ?: "None") != "None"
    if ((authManager.isLoggedIn() || skipLogin) && !operationPending && settingsRepository.getSetting() == "TALK") {
        navigateToTalkScreen(this, navController, null)
    }
}

/** The status and navigation bars take [color]; dark icons on a light theme. */
@Composable
fun SystemBarsColor(color: Long) {
    app.feedback.SystemBarsColor(color, !ThemeUtils.isDarkTheme(currentComposer))
}

/** The progress dialog shown while the translate screen works. */
@Composable
fun LoadingDialog(message: String) {
    AlertDialogs.show(message = message)
}

/** Asks before the current page is left. */
@Composable
fun LeaveScreenDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = { Text(stringResource(android.R.string.dialog_alert_title)) }
    )
}
