/*
 * Login callback that hides a loader 500 ms after either a login success or a login failure. On
 * success it also leaves guest mode and runs the home view model's initial fetch, then resumes one
 * pending favourite action marked by the two boolean states. Those MutableState objects are shared
 * with the caller, which sets a flag before login so that the action can be resumed here.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TokenFetchListener(
    private val coroutineScope: CoroutineScope,
    private val homeViewModel: TranslatorHomeViewModel,
    private val onFavouriteClicked: () -> Unit,
    private val viewModel: TranslationViewModel,
    private val showLoaderState: MutableState<Boolean>,
    private val favouriteClickedBoolState: MutableState<Boolean>,
    private val addToFavouriteClickState: MutableState<Boolean>
) : ZLoginHelper.LoginListener {

    override fun onTokenFetchInitiated() = Unit

    override fun onLoginSuccess(token: String, baseDomain: String) {
        // The loader is cleared on the IO dispatcher after the delay, while the steps below run at
        // once.
        coroutineScope.launch(Dispatchers.IO) {
            delay(500)
            showLoaderState.value = false
        }
        homeViewModel.setGuestMode(false)
        homeViewModel.initialFetch(true)
        // Resume the favourite action that required login, if any
        if (favouriteClickedBoolState.value) {
            onFavouriteClicked.invoke()
            favouriteClickedBoolState.value = false
        } else if (addToFavouriteClickState.value) {
            viewModel.toggleFavorite()
            addToFavouriteClickState.value = false
        }
    }

    override fun onLoginFailure(iamErrorCodes: IAMErrorCodes?) {
        coroutineScope.launch(Dispatchers.IO) {
            delay(500)
            showLoaderState.value = false
        }
    }
}
