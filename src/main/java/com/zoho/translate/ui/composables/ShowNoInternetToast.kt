/*
 * Callback for the offline case: passes false to setShowLoader with the given loader state, then
 * shows a short toast with the no internet connection message.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.zoho.translate.R

class ShowNoInternetToast(
    private val context: Context,
    private val showLoader: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setShowLoader(showLoader, false)
        Toast.makeText(
            context,
            context.getString(R.string.no_internet_connection),
            Toast.LENGTH_SHORT
        ).show()
    }
}
