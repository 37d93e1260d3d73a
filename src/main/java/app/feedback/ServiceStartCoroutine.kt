package app.feedback

import com.zoho.translate.TranslateApplication

/**
 * Coroutine for service start state.
 */
suspend fun serviceStartCoroutine(enabled: Boolean) {
    // Despite the name, this stores the cache flag and starts nothing.
    val appPrefs = TranslateApplication.contextHolder.session
    appPrefs.setCacheFlag(enabled)
}
