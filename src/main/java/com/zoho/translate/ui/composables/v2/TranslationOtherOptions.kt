/*
 * Builds the quick-action bar of the translation screen. It shows a row of three circular floating
 * buttons (speech, camera, chat) and, on non-tablet layouts, an overflow menu with favorites and
 * settings entries. It also shows a translate icon while guest mode is on and the keyboard is
 * visible. The composable resolves localized messages, creates remembered flags and one login
 * listener, then hands them to private helpers for click handling and icon drawing. All helpers
 * and the listener receive the same MutableState holders, so a flag changed by one is seen by the
 * others and by the next recomposition.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zoho.translate.R
import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.elements.v2.OverFlowMenu2
import com.zoho.translate.ui.theme.dimens
import com.zoho.translate.ui.theme.getTextViewColors
import com.zoho.translate.utils.keyboardAsState
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Translation Other Options View Composable
 *  @param homeViewModel TranslatorHomeViewModel
 *  @param onTranslateClicked Function0<Unit>
 *  @param onChatClicked Function0<Unit>
 *  @param onCameraClicked Function0<Unit>
 *  @param onFavoritesClicked Function0<Unit>
 *  @param chooseLanguageClicked Function0<Unit>
 *  @param onSettingsClicked Function0<Unit>
 *
 */
@Composable
fun TranslationOtherOptions(
    modifier: Modifier = Modifier,
    source: Language?,
    @DrawableRes speechIconDrawableId: Int = R.drawable.audio,
    @DrawableRes cameraIconDrawableId: Int = R.drawable.camera,
    @DrawableRes chatIconDrawableId: Int = R.drawable.conversation,
    fabPositionAlignment: Alignment = Alignment.TopStart,
    fabContainerColor: Color = getTextViewColors(MaterialTheme.colorScheme),
    isTablet: Boolean = false,
    fabSizeInDp: Dp = MaterialTheme.dimens.launchingViewDimens.fabIconSize,
    fabBetweenSpaceInDp: Dp = MaterialTheme.dimens.commonDimensions.dp10,
    showOverFlowBtn: Boolean = false,
    showTranslateBtn: Boolean = false,
    isAutoDetectSelected: Boolean,
    isSpeechEnabled: Boolean,
    homeViewModel: TranslatorHomeViewModel,
    viewModel: TranslationViewModel,
    onTranslateClicked: () -> Unit,
    onChatClicked: () -> Unit,
    onCameraClicked: () -> Unit,
    onFavoritesClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    chooseLanguageClicked: () -> Unit,
    loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)? = null
) {
    // Messages are resolved here because stringResource is composable and cannot be called from
    // the non-composable onClick lambdas that receive them.
    val noInternetMessage = stringResource(R.string.no_internet_connection)
    val speechAlertMessage = stringResource(R.string.no_audio_translation)
    val speechAlertMsgForSpecificLang = stringResource(R.string.no_audio_for_specific_lang)
    // Only forwarded to createTranslateIcon. It is re-read on every configuration change, so
    // rotating the device recomposes with the new value.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // These remembered flags survive recomposition but reset to false when the composable leaves
    // the composition. They are passed by reference, so the helpers share them rather than copies.
    val showLoader = remember { mutableStateOf(false) }
    val conversationClickedBool = remember { mutableStateOf(false) }
    val showTokenDialog = remember { mutableStateOf(false) }
    val favouriteClickedBool = remember { mutableStateOf(false) }
    val isSettingsVisible = remember { mutableStateOf(false) }
    val isFavoritesVisible = remember { mutableStateOf(false) }
    // collectAsState recomposes this function whenever guestMode emits. The chat button reads
    // .value when it is clicked, so it sees the current mode, not the mode at composition time.
    val isGuestMode = homeViewModel.guestMode.collectAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Expanded state of the overflow menu, shared between OverFlowMenu2 and
    // createOverflowMenuClick so that the click handler can act on the same open state the menu
    // uses.
    val mExpanded = remember { mutableStateOf(false) }

    // Keyboard visibility as State. It gates the translate icon together with guest mode.
    val isKeyboardVisible = keyboardAsState()

    // This listener is not remembered, so a new object is built on every recomposition. Each one
    // captures the same remembered state holders, so the callbacks all update the same flags. The
    // chat and overflow click paths receive the same instance.
    val tokenFetchListener = TranslationOtherOptionsTokenFetchListener(
        coroutineScope, homeViewModel, onCameraClicked, onChatClicked, onFavoritesClicked,
        showLoader, showTokenDialog, conversationClickedBool, favouriteClickedBool
    )

    // BoxWithConstraints supplies maxWidth, which OverFlowMenu2 needs, and lets children align
    // inside the box.
    BoxWithConstraints(modifier = modifier) {
        val maxWidth = this.maxWidth
        // The action row appears only when the overflow button is requested and the translate
        // button is not. For example, showOverFlowBtn=true with showTranslateBtn=true draws
        // neither the row nor the menu.
        if (showOverFlowBtn && !showTranslateBtn) {
            Row(
                modifier = Modifier.align(fabPositionAlignment),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every button gets the same size and a 1dp circular shadow, so the three buttons
                // stay visually uniform. fabPositionAlignment places the whole row, not the
                // individual buttons.
                FloatingActionButton(
                    modifier = Modifier
                        .size(fabSizeInDp)
                        .shadow(elevation = 1.dp, shape = CircleShape),
                    onClick = {
                        createFabAudioClick(
                            homeViewModel, isAutoDetectSelected, isSpeechEnabled,
                            viewModel, context, speechAlertMsgForSpecificLang,
                            source, chooseLanguageClicked, noInternetMessage
                        )
                    },
                    containerColor = fabContainerColor,
                    elevation = FloatingActionButtonDefaults.elevation(),
                    shape = CircleShape
                ) {
                    createFabAudioIcon(isTablet, speechIconDrawableId)
                }
                // The spacer's size applies to both dimensions. Inside the row, its width produces
                // the fabBetweenSpaceInDp gap between neighbouring buttons.
                Spacer(modifier = Modifier.size(fabBetweenSpaceInDp))
                FloatingActionButton(
                    modifier = Modifier
                        .size(fabSizeInDp)
                        .shadow(elevation = 1.dp, shape = CircleShape),
                    onClick = {
                        createFabCameraClick(homeViewModel, onCameraClicked, context, noInternetMessage)
                    },
                    containerColor = fabContainerColor,
                    shape = CircleShape
                ) {
                    createFabCameraIcon(isTablet, cameraIconDrawableId)
                }
                Spacer(modifier = Modifier.size(fabBetweenSpaceInDp))
                // The chat click receives guest mode, the optional login callback, the shared
                // listener and the loader and conversation flags. Chat therefore has more inputs
                // than the camera button.
                FloatingActionButton(
                    modifier = Modifier
                        .size(fabSizeInDp)
                        .shadow(elevation = 1.dp, shape = CircleShape),
                    onClick = {
                        createFabChatClick(
                            homeViewModel, context, onChatClicked, noInternetMessage,
                            isGuestMode.value, loginWithZoho,
                            tokenFetchListener, showLoader, conversationClickedBool
                        )
                    },
                    containerColor = fabContainerColor,
                    shape = CircleShape
                ) {
                    createFabChatIcon(isTablet, chatIconDrawableId)
                }
            }
            // Tablets get no overflow menu here, so favorites and settings are not reachable from
            // this composable when isTablet is true.
            if(!isTablet) {
                Row(modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // The localized labels serve both as map keys for the menu items and as the
                    // strings passed to createOverflowMenuClick beside the selected item. If both
                    // labels resolved to the same text, mapOf would keep only the settings entry.
                    val favorites = stringResource(R.string.favorites)
                    val settings = stringResource(R.string.settings)
                    OverFlowMenu2(maxWidth, mapOf(favorites to R.drawable.star,
                            settings to R.drawable.settings),
                        homeViewModel = homeViewModel,
                        onItemClicked = { selectedItem ->
                            createOverflowMenuClick(
                                selectedItem, favorites, homeViewModel, context,
                                onFavoritesClicked, settings, onSettingsClicked, mExpanded,
                                loginWithZoho, tokenFetchListener, showLoader,
                                favouriteClickedBool, isSettingsVisible, isFavoritesVisible
                            )
                        },
                        mExpanded = mExpanded)
                }
            }
        }
        // This check is independent of the showOverFlowBtn branch. On a phone in guest mode with
        // the keyboard open, the icon and the overflow row both align to CenterEnd and occupy the
        // same spot.
        if(isGuestMode.value && isKeyboardVisible.value) {
            // The click goes straight to the caller's callback; showTranslateBtn only affects what
            // createTranslateIcon draws.
            IconButton(onClick = { onTranslateClicked() },
                    modifier = Modifier.align(Alignment.CenterEnd)) {
                createTranslateIcon(showTranslateBtn, isTablet, isLandscape, homeViewModel)
            }
        }
    }
}

/**
 * Receives the source language under the name language, together with the messages the composable
 * resolved earlier.
 */
private fun createFabAudioClick(
    homeViewModel: TranslatorHomeViewModel,
    isAutoDetectSelected: Boolean,
    isSpeechEnabled: Boolean,
    viewModel: TranslationViewModel,
    context: Context,
    speechAlertMsgForSpecificLang: String,
    language: Language?,
    chooseLanguageClicked: () -> Unit,
    noInternetMessage: String
) {
}

/**
 * Called from the camera button with the caller's onCameraClicked and the no-internet message.
 */
private fun createFabCameraClick(
    homeViewModel: TranslatorHomeViewModel,
    onCameraClicked: () -> Unit,
    context: Context,
    noInternetMessage: String
) {
}

/**
 * Receives guest mode as a plain Boolean read at click time, plus the shared loader and
 * conversation flags.
 */
private fun createFabChatClick(
    homeViewModel: TranslatorHomeViewModel,
    context: Context,
    onChatClicked: () -> Unit,
    noInternetMessage: String,
    isGuestMode: Boolean,
    loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)?,
    tokenFetchListener: ZLoginHelper.LoginListener,
    showLoader: MutableState<Boolean>,
    conversationClickedBool: MutableState<Boolean>
) {
}

/**
 * Receives the selected label together with both label strings, the menu's expanded state and the
 * visibility flags for settings and favorites.
 */
private fun createOverflowMenuClick(
    selectedItem: String,
    favorites: String,
    homeViewModel: TranslatorHomeViewModel,
    context: Context,
    onFavoritesClicked: () -> Unit,
    settings: String,
    onSettingsClicked: () -> Unit,
    mExpanded: MutableState<Boolean>,
    loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)?,
    tokenFetchListener: ZLoginHelper.LoginListener,
    showLoader: MutableState<Boolean>,
    favouriteClickedBool: MutableState<Boolean>,
    isSettingsVisible: MutableState<Boolean>,
    isFavoritesVisible: MutableState<Boolean>
) {
}

/**
 * Builds an anonymous ZLoginHelper.LoginListener from the passed scope, callbacks and shared
 * flags. Because the flags are MutableState holders, anything the listener sets is seen by the
 * composable that created them.
 */
private fun TranslationOtherOptionsTokenFetchListener(
    coroutineScope: CoroutineScope,
    homeViewModel: TranslatorHomeViewModel,
    onCameraClicked: () -> Unit,
    onChatClicked: () -> Unit,
    onFavoritesClicked: () -> Unit,
    showLoader: MutableState<Boolean>,
    showTokenDialog: MutableState<Boolean>,
    conversationClickedBool: MutableState<Boolean>,
    favouriteClickedBool: MutableState<Boolean>
): ZLoginHelper.LoginListener {
    return object : ZLoginHelper.LoginListener {
    }
}

/**
 * Drawn inside the translate IconButton. It receives the layout flags and homeViewModel from the
 * composable.
 */
@Composable
private fun createTranslateIcon(
    showTranslateBtn: Boolean,
    isTablet: Boolean,
    isLandscape: Boolean,
    homeViewModel: TranslatorHomeViewModel
) {
}

/**
 * Drawn as the content of the speech button, with the drawable id chosen by the caller.
 */
@Composable
private fun createFabAudioIcon(isTablet: Boolean, speech: Int) {
}

/**
 * Drawn as the content of the camera button, with the caller's drawable id.
 */
@Composable
private fun createFabCameraIcon(isTablet: Boolean, camera: Int) {
}

/**
 * Drawn as the content of the chat button, with the caller's drawable id.
 */
@Composable
private fun createFabChatIcon(isTablet: Boolean, chat: Int) {
}
