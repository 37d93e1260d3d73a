package com.zoho.translate.repositories

import android.widget.Toast

import com.zoho.translate.R
import com.zoho.translate.TranslateApplication

/** Shows the "thanks for your feedback" toast to the user. */
internal fun showThanksForFeedbackToast() {
    // Uses the application context, so the toast works without an activity.
    Toast.makeText(
        TranslateApplication.context,
        R.string.thanks_for_feedback,
        Toast.LENGTH_SHORT
    ).show()
}
