package app.feedback

import com.zoho.translate.TranslateApplication

/**
 * Coroutine for service toggle state.
 */
suspend fun serviceToggleCoroutine(enabled: Boolean) {
    // Nothing is switched on or off by this function itself; it only stores the alert flag.
    val appPrefs = TranslateApplication.contextHolder.session
    appPrefs.setAlertFlag(enabled)
}
