/*
 * Holds the app's settings in one Preferences DataStore, reading each value from a single snapshot
 * of data and writing through edit. Most suspend getters fall back to "en" or false when a key is
 * unset, while setEnabled, isEnabled, isFirstRun and addRecentSearch block their caller with
 * runBlocking. Constructing the repository blocks too, because init loads language before the
 * object is usable.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class SettingsRepository(val context: Context) {
    companion object {
        /**
         * The delegate keeps one store for this name, so every Context and every repository share
         * it.
         */
        val Context.preferencesDataStore by preferencesDataStore("com.zoho.translate.app_preferences")
    }
    var language: String? = null
    init {
        // language is still null here, so nameLoader always runs.
        language = language ?: runBlocking { nameLoader(this@SettingsRepository) }
    }

    /**
     * Re-reads through readFlagJob on every access; nothing is cached.
     */
    val isFirstRun: Boolean
        get() = runBlocking { readFlagJob() }

    suspend fun getSetting(): Any? = context.preferencesDataStore.data.first().get(SettingKeys.SETTING)

    suspend fun getTargetLanguage(): String = context.preferencesDataStore.data.first().get(SettingKeys.TARGET_LANGUAGE) ?: "en"

    suspend fun getDefaultLanguage(): String = context.preferencesDataStore.data.first().get(SettingKeys.DEFAULT_LANGUAGE) ?: "en"

    fun setEnabled(z: Boolean) {
        runBlocking {
            context.preferencesDataStore.edit { it[SettingKeys.ENABLED] = z }
        }
    }

    /** The flag [setEnabled] writes (SettingKeys.ENABLED); false until it has been written. */
    fun isEnabled(): Boolean = runBlocking { context.preferencesDataStore.data.first()[SettingKeys.ENABLED] ?: false }

    /**
     * isDefault takes precedence: only DEFAULT_LANGUAGE is written and isSource is ignored.
     */
    suspend fun saveLanguage(lang: String, isDefault: Boolean, isSource: Boolean) {
        if (isDefault) {
            context.preferencesDataStore.edit { it[SettingKeys.DEFAULT_LANGUAGE] = lang }
            return
        }

        // Without isSource, an unchanged source language is not written again.
        if (!isSource && getSourceLanguage() == lang) return

        // With nothing stored the source reads as "en", so saving "en" with both flags false
        // writes nothing.
        context.preferencesDataStore.edit { it[SettingKeys.SOURCE_LANGUAGE] = lang }
    }

    /**
     * A null or already present language leaves the list as loaded, and it is still handed on.
     */
    fun addRecentSearch(language: String?) {
        val list: ArrayList<String> = runBlocking {
            listLoader(this@SettingsRepository)
        }
        if (language != null && !list.contains(language)) {
            // Appends at the end, so index 0 holds the oldest; adding d to [a, b, c] gives [a, b,
            // c, d], then [b, c, d].
            list.add(list.size, language)
            // Keeps only the three most recent entries.
            if (list.size > 3) {
                list.removeAt(0)
            }
        }

        runBlocking {
            RunWithListArg(this@SettingsRepository, list)
            list
        }
    }

    suspend fun isSpellCheckEnabled(): Boolean {
        val editor = context.preferencesDataStore.data.first()
        return editor[SettingKeys.SPELL_CHECK_ENABLED] ?: false
    }

    suspend fun isAutoDetectEnabled(): Boolean {
        val resolved = context.preferencesDataStore.data.first()
        return resolved.get(SettingKeys.AUTO_DETECT_ENABLED) ?: false
    }

    suspend fun getSourceLanguage(): String {
        val editor = context.preferencesDataStore.data.first()
        return editor.get(SettingKeys.SOURCE_LANGUAGE) ?: "en"
    }

    suspend fun setValue(language: String, enabled: Boolean) {
        // One edit writes exactly one key: DEFAULT_LANGUAGE when enabled, otherwise
        // TARGET_LANGUAGE.
        context.preferencesDataStore.edit {
            if (enabled) {
                it[SettingKeys.DEFAULT_LANGUAGE] = language
            } else {
                it[SettingKeys.TARGET_LANGUAGE] = language
            }
        }
    }

    /**
     * The store behind these settings, read through the given context.
     */
    fun getDataStore(context: Context): DataStore<Preferences> = context.preferencesDataStore

    /**
     * The id sent with every request; the first call stores a new random id.
     */
    suspend fun getSessionId(): String? = stringLoader(this)

    /**
     * Whether the camera's refresh hint has been shown (set when the camera leaves capture mode);
     * false until then.
     */
    suspend fun isAvailable(): Boolean = context.preferencesDataStore.data.first()[PreferenceKeys.cameraRefreshHintShown] ?: false
}
