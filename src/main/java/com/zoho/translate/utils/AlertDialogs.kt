/*
 * Builds and immediately shows a platform AlertDialog from plain arguments. Each button's click
 * runs its optional callback, and a null callback leaves only the dialog's own dismissal.
 */
package com.zoho.translate.utils

import android.app.AlertDialog
import android.content.Context

fun CustomAlertDialog(
    mContext: Context,
    message: String,
    title: String? = null,
    negativeButtonTitle: String? = null,
    positiveButtonTitle: String? = null,
    cancelable: Boolean = false,
    onNegativeButtonClicked: (() -> Unit)? = null,
    onPositiveButtonClicked: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(mContext)
    // With the default of false, neither the back button nor a touch outside the dialog closes it.
    builder.setCancelable(cancelable)
    builder.setMessage(message)
    builder.setTitle(title)
    builder.setNegativeButton(negativeButtonTitle) { _, _ ->
        onNegativeButtonClicked?.invoke()
    }
    builder.setPositiveButton(positiveButtonTitle) { _, _ ->
        onPositiveButtonClicked?.invoke()
    }
    val alertDialog = builder.create()
    alertDialog.show()
}
