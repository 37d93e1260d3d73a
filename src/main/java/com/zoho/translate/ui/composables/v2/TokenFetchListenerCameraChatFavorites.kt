/*
 * Implements a login listener that hides the loader half a second after sign-in ends, whether it
 * succeeds or fails. On success it also leaves guest mode, starts a fresh initial fetch and
 * replays one pending action chosen from the caller's camera, chat and favourites click flags.
 * Those flags are shared state, and the chosen flag is cleared after its action runs.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TokenFetchListenerCameraChatFavorites(
    private val coroutineScope: CoroutineScope,
    private val homeViewModel: TranslatorHomeViewModel,
    private val onCameraClicked: () -> Unit,
    private val onChatClicked: () -> Unit,
    private val onFavoritesClicked: () -> Unit,
    private val showLoader: MutableState<Boolean>,
    private val cameraClickedBool: MutableState<Boolean>,
    private val conversationClickedBool: MutableState<Boolean>,
    private val favouriteClickedBool: MutableState<Boolean>,
) : ZLoginHelper.LoginListener {
    override fun onLoginFailure(iamErrorCodes: IAMErrorCodes?) {
        coroutineScope.launch(Dispatchers.IO) {
            delay(500)
            showLoader.value = false
        }
    }

    override fun onLoginSuccess(token: String, baseDomain: String) {
        coroutineScope.launch(Dispatchers.IO) {
            delay(500)
            showLoader.value = false
        }
        homeViewModel.setGuestMode(false)
        homeViewModel.initialFetch(true)
        // Only the first true flag, in camera, chat, favourites order, fires its action and is
        // reset. If camera and chat are both true, only the camera action runs and the chat flag
        // stays true.
        if (cameraClickedBool.value) {
            onCameraClicked()
            cameraClickedBool.value = false
        } else if (conversationClickedBool.value) {
            onChatClicked()
            conversationClickedBool.value = false
        } else if (favouriteClickedBool.value) {
            onFavoritesClicked()
            favouriteClickedBool.value = false
        }
    }

    override fun onTokenFetchInitiated() = Unit
}
