package app.feedback

import com.zoho.translate.TranslateApplication

/**
 * Coroutine for service stop state.
 */
suspend fun serviceStopCoroutine(enabled: Boolean) {
    // Despite the name, this stores the sync flag and stops nothing.
    val appPrefs = TranslateApplication.contextHolder.session
    appPrefs.setSyncFlag(enabled)
}
