package com.zoho.translate.ui.composables.v2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper

/**
 * Routes an overflow-menu selection by comparing it with the favorites and settings labels; any
 * other string does nothing.
 */
class TranslationOtherOptionsMenuClick(
    private val favorites: String,
    private val homeViewModel: TranslatorHomeViewModel,
    private val mContext: Context,
    private val onFavoritesClicked: () -> Unit,
    private val settings: String,
    private val onSettingsClicked: () -> Unit,
    private val mExpanded: MutableState<Boolean>,
    private val loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    private val tokenFetchListener: TokenFetchListener,
    private val showLoader: MutableState<Boolean>,
    private val favouriteClickedBool: MutableState<Boolean>,
    private val isSettingsVisible: MutableState<Boolean>,
    private val isFavoritesVisible: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(selectedMenu: String) {
        // Guest users get a sign-in prompt instead of favorites. Sign-in receives
        // favouriteClickedBool so favorites can open after login succeeds.
        if (selectedMenu == favorites) {
            if (homeViewModel.guestMode.value) {
                CustomAlertDialog (mContext,
                    mContext.getString(R.string.guest_mode_view_favourite), mContext.getString(R.string.guest_mode_view_favourite_title), mContext.getString(R.string.cancel), mContext.getString(R.string.sign_in),false,
                    ExpandedDismissAction(mExpanded),
                    /**
                     * ## GuestSignInAction
                     * Action to perform when the user clicks the "Sign In" button.
                     * Args:
                     * - `loginWithZoho`: Function to set the login listener
                     * - `tokenFetchListener`: Listener for handling login results.
                     * - `showLoader`: State to show a loading indicator while the action is being performed.
                     * - `clickBool`: state to hold the click status of the item
                     */
                    GuestSignInAction(loginWithZoho, tokenFetchListener, showLoader,
                        favouriteClickedBool)
                )
            } else
                onFavoritesClicked()
            // Logged in both branches, so a guest who only sees the sign-in dialog still counts as
            // a favorites view.
            Analytics.logEvent(ZAEvents.MENU_BTN.FAVOURITES_VIEW)
            // Opening favorites hides settings, and opening settings hides favorites, so at most
            // one panel is open at a time.
            isSettingsVisible.value = false
        } else if (selectedMenu == settings) {
            onSettingsClicked()
            Analytics.logEvent(ZAEvents.MENU_BTN.SETTINGS_VIEW)
            isFavoritesVisible.value = false
        }

    }
}
