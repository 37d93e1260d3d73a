/*
 * Click handler for the conversation option. Without network it only shows a toast. With network,
 * signed-in users go straight to the chat callback, while guests get a confirmation dialog whose
 * sign-in button runs a ChatGuestSignInAction built from the login function, token listener and
 * both state holders. Unlike the camera and speech handlers it logs no analytics event itself; the
 * sign-in action logs one only if the guest confirms.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zoho.translate.R
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper

internal class ChatOptionAction(
    private val homeViewModel: TranslatorHomeViewModel,
    private val context: Context,
    private val onChatClicked: () -> Unit,
    private val noInternetMessage: String,
    private val isGuestMode: State<Boolean>,
    private val loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)?,
    private val tokenFetchListener: ZLoginHelper.LoginListener,
    private val showLoader: MutableState<Boolean>,
    private val conversationClickedBool: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        val isNetworkAvailable = homeViewModel.isNetworkAvailable()
        if (isNetworkAvailable) {
            // isGuestMode is a State read on each tap, so a sign-in finished after this handler
            // was built is seen on the next tap.
            if (!isGuestMode.value) {
                onChatClicked()
            } else {
                // Guests are asked to sign in before using conversations
                CustomAlertDialog(context, context.getString(R.string.guest_mode_conversation),
                    context.getString(R.string.guest_mode_conversation_title),
                    context.getString(R.string.cancel),
                    context.getString(R.string.sign_in),
                    positiveFun =  ChatGuestSignInAction(loginWithZoho, tokenFetchListener, showLoader, conversationClickedBool))
            }
        } else {
            Toast.makeText(context, noInternetMessage, Toast.LENGTH_SHORT).show()
        }
    }

}
