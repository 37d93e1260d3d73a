package app.translate.ui

import android.content.Context
import app.tts.TtsManager
import app.prefs.UserPreferences
import app.prefs.SettingsRepository
import com.zoho.translate.TranslateApplication
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every property reads the application's current value on each access rather than caching it.
 */
object AppServices {
    @JvmStatic val context: Context
        get() = TranslateApplication.instance

    @JvmStatic val session: UserPreferences
        get() = TranslateApplication.lazyTranslateServiceC.value as UserPreferences

    @JvmStatic val settings: SettingsRepository
        get() = TranslateApplication.lazyTranslateServiceA.value as SettingsRepository

    @JvmStatic val repository: TtsManager
        get() = TranslateApplication.lazyTranslateServiceB.value as TtsManager

    // True if the application's job completes within 10 seconds
    suspend fun awaitReady(): Boolean {
        // Returns false if startup takes longer than 10000 ms; the timeout cancels only the wait,
        // not startup.
        return withTimeoutOrNull(10000L) { awaitStartup() } != null
    }
}
