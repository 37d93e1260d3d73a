/*
 * Exposes the application's context, session preferences, settings repository and TTS manager as
 * static properties that read TranslateApplication on every access, so nothing is cached here.
 */
package app.translate.ui

import android.content.Context
import app.tts.TtsManager
import app.prefs.UserPreferences
import app.prefs.SettingsRepository
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.withTimeoutOrNull

object AppServices {
    @JvmStatic val context: Context
        get() = TranslateApplication.context

    @JvmStatic val session: UserPreferences
        get() = TranslateApplication.sessionManager

    @JvmStatic val settings: SettingsRepository
        get() = TranslateApplication.settingsRepository

    @JvmStatic val repository: TtsManager
        get() = TranslateApplication.ttsManager

    // True if the application's job completes within 10 seconds
    suspend fun awaitReady(): Boolean {
        // A timeout yields null while a finished join yields Unit, so the comparison tells them
        // apart; timing out stops only this wait, not the job.
        return withTimeoutOrNull(10000L) { TranslateApplication.applicationScope.join() } != null
    }
}
