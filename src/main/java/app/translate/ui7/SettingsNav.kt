package app.translate.ui7

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zoho.translate.isDarkThemeByPrefs
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.settingsBackground
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth.login.AuthManager
import app.feedback.SettingsNavGraph
import app.prefs.SettingsRepository
import app.translate.SaveMainSettings
import app.translate.TranslateScreenViewModel
import app.translate.TranslationHomeViewModel
import kotlinx.coroutines.launch

/**
 * Hosts the settings screens (SettingsNavGraph's routes) in their own nested NavHost, on the
 * settings screen the view model asked for (openSettingsScreen, "MainSettings" by default), with
 * the system bars in the settings background. On leaving, a start screen that was asked for is put
 * back to "MainSettings" (SaveMainSettings), so the next opening starts from the main screen, and
 * the bars get the recorded colour back unless a sign-out made the exit.
 */
@Composable
fun SettingsNavContent(
    activity: FragmentActivity,
    viewModel: TranslateScreenViewModel,
    settingsRepository: SettingsRepository,
    homeViewModel: TranslationHomeViewModel,
    additionalReqData: Bundle,
    onBackPressed: () -> Unit,
    onLoggedOut: () -> Unit,
    loginWithZoho: ((Any?) -> Unit)? = null,
    authManager: AuthManager,
) {
    // Raised by the screens that sign out, so that leaving because of it is told apart.
    val isLoggingOut = remember { mutableStateOf(false) }
    // Read for this composition and passed to the appearance screen (night-mode bits).
    val uiMode = LocalConfiguration.current.uiMode
    // The start route is read once on entry; the privacy and feedback screens compare it to know
    // whether they were opened directly.
    val startDestination = remember { mutableStateOf(viewModel.settingsScreenFlow.value as String) }

    val isDark = isDarkThemeByPrefs()
    val appBackground = MaterialTheme.colorScheme.appBackground
    val settingsBackground = MaterialTheme.colorScheme.settingsBackground
    val systemUiController = rememberSystemUiController()

    // Runs once per entry: the screen's bar colour is recorded (the view model's timestamp pair,
    // which the appearance screen also sets) and the bars take the settings background; dark icons
    // go with a light theme.
    DisposableEffect("OnDispose") {
        viewModel.setTimestamp(appBackground.value.toLong(), !isDark)
        systemUiController.setStatusBarColor(settingsBackground, darkIcons = !isDark)
        systemUiController.setNavigationBarColor(settingsBackground, darkIcons = !isDark)
        onDispose {
            if (viewModel.hasNavigated) {
                viewModel.viewModelScope.launch { SaveMainSettings(viewModel).execute() }
            }
            // After a sign-out the caller owns the bar colours
            if (!isLoggingOut.value) {
                val barColor = viewModel.timestamp.first as Color
                val darkIcons = viewModel.timestamp.second as Boolean
                systemUiController.setStatusBarColor(barColor, darkIcons)
                systemUiController.setNavigationBarColor(barColor, darkIcons)
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()
    val innerNavController = rememberNavController()
    // Built once per host (and when the view models or the arguments change), so recomposing does
    // not give NavHost a new graph.
    val graph = remember(innerNavController, viewModel, homeViewModel, additionalReqData, uiMode) {
        SettingsNavGraph(
            innerNavController, onBackPressed, onLoggedOut, viewModel, loginWithZoho, settingsRepository, authManager,
            isLoggingOut, uiMode, activity, startDestination, additionalReqData, coroutineScope, homeViewModel
        )
    }
    NavHost(
        navController = innerNavController,
        startDestination = startDestination.value,
        modifier = Modifier.background(settingsBackground),
    ) {
        graph.invoke(this)
    }
}
