/*
 * Serves as the favourite-button callback. For a guest user it shows a sign-in dialog and changes
 * nothing; otherwise it asks the view model to toggle the favourite. The dialog's block sets the
 * loader and pending-favourite flags before passing tokenFetchListener to the login function.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zoho.translate.R
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.zohologin.ZLoginHelper

/**
 * Handles favorite button click.
 */
internal class FavouriteClickHandler(
    private val context: Context,
    private val viewModel: TranslationViewModel,
    private val guestUserState: State<Boolean>,
    private val loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)?,
    private val tokenFetchListener: ZLoginHelper.LoginListener,
    private val showLoader: MutableState<Boolean>,
    private val addToFavouriteClick: MutableState<Boolean>
) : (TranslatedData?) -> Unit {

    override fun invoke(data: TranslatedData?) {
        // guestUserState is read on each click, so a change in guest status takes effect on the
        // next click without rebuilding the handler.
        if (guestUserState.value) {
            val title = context.getString(R.string.guest_mode_favourite_title)
            val message = context.getString(R.string.guest_mode_favourite)
            val okay = context.getString(R.string.sign_in)
            val cancel = context.getString(R.string.cancel)
            CustomAlertDialog(context, message, title, cancel, okay) {
                showLoader.value = true
                addToFavouriteClick.value = true
                // If loginWithZoho is null, both flags above are still set to true but no login
                // starts.
                loginWithZoho?.invoke(tokenFetchListener)
            }
        } else {
            viewModel.toggleFavorite()
        }
    }
}
