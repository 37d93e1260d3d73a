package app.translate.ui

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.translate.TranslateApplication

internal suspend inline fun signedInChecker(application: TranslateApplication): Boolean {
    val appManager = TranslateApplication.contextHolder
    // On first run this returns true without waiting for startup or checking the sign-in SDK.
    if (appManager.session.isFirstRun) return true

    // The SDK is queried only after startup finishes within the timeout.
    return appManager.awaitReady() && IAMOAuth2SDK.getInstance(application).isUserSignedIn()
}
