@file:JvmName("ButtonRow")
@file:JvmMultifileClass

package app.translate.ui7

import app.compose.bridge.LambdaBridge
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.firstrun2.TranslateComposables
import app.prefs.UserPreferences
import app.prefs.guestModeFlow
import app.translate.PreferenceViewModel
import app.translate.TranslateScreenViewModel
import app.translate.ui.AppServices
import com.zoho.translate.R
import kotlinx.coroutines.flow.StateFlow
import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.settingsBackground

/**
 * The settings' privacy and security screen (Layer A's PrivacySecurityView): a back bar with its
 * title over the privacy rows (TranslateComposables' privacy body: usage and crash reports, sending
 * anonymously for a signed-in user, text copy, and the terms, privacy policy and attributions
 * pages, which [openWebView] opens). The view model defaults to the screen's own PreferenceViewModel; the
 * guest flag comes from the screen view model's guestMode when one is given (else from the settings).
 */
@Composable
fun Row(
    openWebView: (Any?) -> Unit,
    navigateBack: () -> Unit,
    viewModel: PreferenceViewModel?,
    screenViewModel: TranslateScreenViewModel?,
) {
    val model = viewModel ?: viewModel<PreferenceViewModel>()
    val userPreferences: UserPreferences = model.preferences
    val scope = rememberCoroutineScope()
    // The switches show what the view model's state holds (PrivacyUiState)
    val uiState = model.stateView.collectAsState()
    // A guest is not offered the anonymous-sending switch
    @Suppress("UNCHECKED_CAST")
    val isGuest = remember(screenViewModel) {
        screenViewModel?.guestMode as StateFlow<Boolean>? ?: guestModeFlow(AppServices.settings, scope)
    }.collectAsState()
    BackHandler(onBack = navigateBack)
    // The body reads the two states through their MutableState casts, which the collected states are
    @Suppress("UNCHECKED_CAST")
    val rows = LambdaBridge.slot<@Composable (PaddingValues) -> Unit>(rememberComposableLambda(
        1515485483, true, TranslateComposables(model, userPreferences, openWebView, uiState as MutableState<Any?>, isGuest, 1)
    ))
    Scaffold(
        topBar = {
            TranslateToolBar(
                title = stringResource(R.string.privacy_security),
                onBackPressed = navigateBack,
                backgroundColor = MaterialTheme.colorScheme.settingsBackground,
            )
        },
        containerColor = MaterialTheme.colorScheme.settingsBackground,
        content = rows,
    )
}
