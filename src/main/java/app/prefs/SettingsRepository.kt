package app.prefs

import android.content.Context
import app.layout.measure.SessionFactory
import app.layout.measure.edit
import app.translation.openEditor
import kotlinx.coroutines.runBlocking

/**
 * Reads and writes app preferences through a store bound to the context; most reads fall back to a
 * fixed default when a key is unset.
 */
class SettingsRepository(val context: Context) {
    val Context.preferencesDataStore by SessionFactory.createSession("com.zoho.translate.app_preferences")
    var language: String? = null
    init {
        // The field starts null, so this always runs the loader once and blocks the constructing
        // thread until it returns.
        language = language ?: runBlocking { NameLoader(this@SettingsRepository).load() }
    }

    val isFirstRun: Boolean
        get() = runBlocking { ReadFlagJob(this@SettingsRepository).run() }

    suspend fun getSetting(): Any? = context.preferencesDataStore.accounts().openEditor().get(SettingKeys.SETTING)

    suspend fun getTargetLanguage(): String = context.preferencesDataStore.accounts().openEditor().get(SettingKeys.TARGET_LANGUAGE) ?: "en"

    suspend fun getDefaultLanguage(): String = context.preferencesDataStore.accounts().openEditor().get(SettingKeys.DEFAULT_LANGUAGE) ?: "en"

    fun setEnabled(z: Boolean) {
        runBlocking {
            context.preferencesDataStore.edit { it[SettingKeys.ENABLED] = z }
        }
    }

    /**
     * A default-language save writes only DEFAULT_LANGUAGE and returns, ignoring isSource.
     */
    suspend fun saveLanguage(lang: String, isDefault: Boolean, isSource: Boolean) {
        if (isDefault) {
            context.preferencesDataStore.edit { it[SettingKeys.DEFAULT_LANGUAGE] = lang }
            return
        }

        // Without isSource, an unchanged source language is not written again.
        if (!isSource && getSourceLanguage() == lang) return

        context.preferencesDataStore.edit { it[SettingKeys.SOURCE_LANGUAGE] = lang }
    }

    /**
     * Null or already-present entries leave the list unchanged, but it is still written back.
     */
    fun addRecentSearch(language: String?) {
        val list: ArrayList<String> = runBlocking {
            val editor = context.preferencesDataStore.accounts().openEditor()
            editor.get(SettingKeys.RECENT_SEARCHES) ?: ArrayList()
        }
        if (language != null && !list.contains(language)) {
            // Appends at the end, so index 0 holds the oldest entry.
            list.add(list.size, language)
            // Keeps only the three most recent entries.
            if (list.size > 3) {
                list.removeAt(0)
            }
        }

        runBlocking {
            context.preferencesDataStore.edit { it[SettingKeys.RECENT_SEARCHES] = list }
            list
        }
    }

    suspend fun isSpellCheckEnabled(): Boolean {
        val editor = context.preferencesDataStore.accounts().openEditor()
        return editor[SettingKeys.SPELL_CHECK_ENABLED] ?: false
    }

    suspend fun isAutoDetectEnabled(): Boolean {
        val resolved = context.preferencesDataStore.accounts().openEditor()
        return resolved.get(SettingKeys.AUTO_DETECT_ENABLED) ?: false
    }

    suspend fun getSourceLanguage(): String {
        val editor = context.preferencesDataStore.accounts().openEditor()
        return editor.get(SettingKeys.SOURCE_LANGUAGE) ?: "en"
    }

    /**
     * enabled chooses the key: true writes DEFAULT_LANGUAGE, false writes TARGET_LANGUAGE.
     */
    suspend fun setValue(language: String, enabled: Boolean) {
        context.preferencesDataStore.edit {
            if (enabled) {
                it[SettingKeys.DEFAULT_LANGUAGE] = language
            } else {
                it[SettingKeys.TARGET_LANGUAGE] = language
            }
        }
    }
}
