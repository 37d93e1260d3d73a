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
 * settings screen the view model asked for (openSettingsScreen, "MainSettings" by default). On
 * leaving, a start screen that was asked for is put back to "MainSettings" (SaveMainSettings), so
 * the next opening starts from the main screen.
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

    DisposableEffect("OnDispose") {
        onDispose {
            if (viewModel.hasNavigated) {
                viewModel.viewModelScope.launch { SaveMainSettings(viewModel).execute() }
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
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
    ) {
        graph.invoke(this)
    }
}
