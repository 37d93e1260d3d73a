package com.zoho.translate.repositories

import com.zoho.translate.TranslateApplication
import com.zoho.translate.preferences.AppPreferences

/** Supplier that returns the process-level [AppPreferences] instance. */
internal object AppPrefsProvider : () -> AppPreferences {
    /**
     * Reads the shared instance on every call rather than caching it, so callers see whatever the
     * application currently holds.
     */
    override fun invoke(): AppPreferences = TranslateApplication.appPrefs
}
