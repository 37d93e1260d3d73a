package com.zoho.accounts.zohoaccounts

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The SDK's close-account confirmation for [user]. Continue asks the accounts server for a temporary token and opens
 * its close-account page in an authorized session (WebSessionHandler); [callback] hears that the token fetch started
 * and, through the redirect, how it ended. Cancel only closes the dialog.
 */
class CloseAccountDialogFragment : DialogFragment() {
    @JvmField
    var callback: IAMTokenCallback? = null

    @JvmField
    var user: UserData? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.close_account_title)
            .setMessage(R.string.close_account_message)
            .setPositiveButton(R.string.close_account_continue) { _, _ -> closeAccount() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    private fun closeAccount() {
        val data = user ?: return
        val tokenCallback = callback ?: object : IAMTokenCallback() {}
        val context = requireContext().applicationContext
        tokenCallback.onTokenFetchInitiated()
        // The accounts server sends the browser back to the app's redirect URL with the SDK's state for this flow.
        val state = IAMOAuth2SDK.getInstance(context).getRedirectUrl(context, -1)
        val request = JSONObject()
            .put("action", "close_account")
            .put("redirect_uri", IAMConfig.instance.redirectUrl + "?state=" + state)
        CoroutineScope(Dispatchers.IO).launch {
            WebSessionHandler().getTempTokenAndOpenAuthorizedSession(data, request, context, tokenCallback, HashMap())
        }
    }

    companion object
}
