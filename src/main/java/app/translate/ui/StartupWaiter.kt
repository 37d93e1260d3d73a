/*
 * Suspends the caller until applicationScope's job completes, with no timeout, unlike awaitReady.
 */
package app.translate.ui

import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.awaitStartup() {
    TranslateApplication.applicationScope.join()
}
