package app.translate.ui

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.translate.TranslateApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend inline fun signedInChecker(application: TranslateApplication): Boolean {
    val appManager = TranslateApplication.contextHolder
    // On first run this returns true without waiting for startup or checking the sign-in SDK.
    if (appManager.settings.isFirstRun) return true

    // The SDK is queried only after startup finishes within the timeout.
    return appManager.awaitReady() && IAMOAuth2SDK.getInstance(application).isUserSignedIn()
}

/**
 * The check as a suspend () -> Boolean for Java callers (FirstRunStore.observe): each call runs
 * signedInChecker for the application with the caller's continuation.
 */
class SignedInChecker(private val application: TranslateApplication, continuation: Continuation<*>?) :
    (Continuation<Boolean>) -> Any? {
    override fun invoke(completion: Continuation<Boolean>): Any? =
        suspend { signedInChecker(application) }.startCoroutineUninterceptedOrReturn(completion)
}
