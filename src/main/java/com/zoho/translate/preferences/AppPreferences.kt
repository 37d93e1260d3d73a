/*
 * Keeps the app's persisted settings in one preferences DataStore: a session id, up to three
 * recent language codes, the chat and OCR language pairs, privacy-banner, close-account and
 * guest-mode flags, theme name, history offset and fetch time, and a meta UI string. Every
 * one-shot getter reads the first snapshot of the store's data flow, and every setter runs one
 * edit transaction. The AsFlow variants map that same data flow, so they emit again whenever any
 * key changes. Only the theme is also cached in memory, in a field filled at construction and
 * updated on save.
 */
package com.zoho.translate.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.prefs.SettingsRepository.Companion.preferencesDataStore
import com.zoho.translate.viewmodels.ThemePreferences
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * Wraps one DataStore file. The blocking methods use runBlocking and hold the calling thread until
 * the read or write finishes. The suspend and Flow methods do not block. The store is the one
 * SettingsRepository opens on this file: DataStore refuses a second store on one file.
 */
class AppPreferences(val mContext: Context) {

    /**
     * Cached theme name; once init has run it is non-null, so later reads of the theme are served
     * from memory rather than the store.
     */
    var themePrefs: String? = null

    init {
        // Reads the theme during construction, blocking the thread that creates this object.
        themePrefs = getThemePreferences()
    }

    /**
     * Each call makes a new random UUID, overwrites any stored id and returns the new one.
     */
    fun saveSessionId(): String {
        return runBlocking {
            val sessionId = UUID.randomUUID().toString()
            mContext.preferencesDataStore.edit {
                it[PreferenceKeys.SESSION_ID_FOR_APP] = sessionId
            }
            sessionId
        }
    }

    /**
     * Returns the stored id; when none exists yet it creates and persists one, so later calls
     * return that same value.
     */
    fun getSessionId(): String {
        return runBlocking {
            mContext.preferencesDataStore.data.map {
                it[PreferenceKeys.SESSION_ID_FOR_APP]
            }.first() ?: saveSessionId()
        }
    }

    /**
     * Parses the comma-joined string on every emission; empty pieces are dropped, so "fr,,de"
     * gives [fr, de] and a missing key gives an empty list.
     */
    fun getRecentLanguagesAsFlow(): Flow<ArrayList<String>> {
        return mContext.preferencesDataStore.data.map {
            val languageString = it[PreferenceKeys.RECENT_LANGUAGES]
            val languages = languageString?.split(",")?.filter { code -> code.isNotEmpty() }
            val languageCodes = arrayListOf<String>()
            if(languages != null){
                languageCodes.addAll(languages)
            }
            languageCodes
        }
    }

    /**
     * Same parsing as the Flow variant, but taken from a single snapshot.
     */
    fun getRecentLanguages(): ArrayList<String> {
        return runBlocking {
            mContext.preferencesDataStore.data.map {
                val languageString = it[PreferenceKeys.RECENT_LANGUAGES]
                val languages = languageString?.split(",")?.filter { code -> code.isNotEmpty() }
                val recentLangCodes = arrayListOf<String>()
                if(languages != null){
                    recentLangCodes.addAll(languages)
                }
                recentLangCodes
            }.first()
        }
    }

    /**
     * Codes are stored comma-joined, so a code containing a comma would read back as two codes;
     * the argument is returned unchanged.
     */
    fun saveRecentLanguages(languages: ArrayList<String>): ArrayList<String> {
        return runBlocking {
            mContext.preferencesDataStore.edit {
                it[PreferenceKeys.RECENT_LANGUAGES] = languages.joinToString(separator = ",")
            }
            languages
        }
    }

    /**
     * The list is oldest-first: with [en, fr, de] stored, adding ja gives [en, fr, de, ja], then
     * the oldest is removed to leave [fr, de, ja]. A null or already-present code rewrites the
     * list unchanged and does not move the existing code to the end.
     */
    fun addRecentLanguage(languageCode: String?) {
        val recentLanguages = getRecentLanguages()
        if(languageCode != null){
            if(!recentLanguages.contains(languageCode)){
                // Keep only the three most recent languages
                recentLanguages.add(recentLanguages.size, languageCode)
                // Index 0 is the oldest entry because new codes are appended at the end.
                if(recentLanguages.size > 3){
                    recentLanguages.removeAt(0)
                }
            } else {
                saveRecentLanguages(recentLanguages)
                return
            }
        }
        saveRecentLanguages(recentLanguages)
    }

    suspend fun updateChatViewLangCode(
        languageCode: String,
        isSource: Boolean = true,
        isCalledFromSwap: Boolean = false
    ) {
        // The source language is always written, without any check against the target.
        if (isSource) {
            mContext.preferencesDataStore.edit {
                it[PreferenceKeys.CHAT_SOURCE_LANGUAGE] = languageCode
            }
        } else {
            // A target equal to the current source is normally skipped; a swap passes true so the
            // target can still be written when it matches the source the swap has just set.
            if (isCalledFromSwap || getChatSourceLanguage() != languageCode) {
                mContext.preferencesDataStore.edit {
                    it[PreferenceKeys.CHAT_TARGET_LANGUAGE] = languageCode
                }
            }
        }
    }

    fun getChatViewSourceLangCodeAsFlow(): Flow<String> {
        return mContext.preferencesDataStore.data.map {
            val sourceLebCode = it[PreferenceKeys.CHAT_SOURCE_LANGUAGE]
            // Defaults to "en" when no source has been stored; the target flow below uses the same
            // default.
            sourceLebCode ?: "en"
        }
    }

    /**
     * One-shot suspend read, used by the target check above.
     */
    suspend fun getChatSourceLanguage(): String {
        return mContext.preferencesDataStore.data.first().let {
            val sourceLang = it[PreferenceKeys.CHAT_SOURCE_LANGUAGE]
            sourceLang ?: "en"
        }
    }

    fun getChatViewTargetLangCodeAsFlow(): Flow<String> {
        return mContext.preferencesDataStore.data.map {
            val targetLangCode = it[PreferenceKeys.CHAT_TARGET_LANGUAGE]
            targetLangCode ?: "en"
        }
    }

    fun isPrivacyBannerShownAsFlow(): Flow<Boolean> {
        return mContext.preferencesDataStore.data.map {
            // Defaults to false until setPrivacyBannerShown stores a value.
            it.get(PreferenceKeys.SHOW_PRIVACY_BANNER) ?: false
        }
    }

    fun isPrivacyBannerShown(): Boolean {
        return runBlocking {
            mContext.preferencesDataStore.data.first().let {
                it[PreferenceKeys.SHOW_PRIVACY_BANNER] ?: false
            }
        }
    }

    fun setPrivacyBannerShown(value: Boolean) {
        runBlocking {
            mContext.preferencesDataStore.edit {
                it[PreferenceKeys.SHOW_PRIVACY_BANNER] = value
            }
        }
    }

    fun getThemePreferencesAsFlow(): Flow<String> {
        return mContext.preferencesDataStore.data.map {
            val storedPrefs = it[PreferenceKeys.THEME_PREFERENCES]
            storedPrefs ?: "SYSTEM"
        }
    }

    fun getThemePreferences(): String {
        // Reads the store only when the cache is null, which happens only while init is running.
        val cachedPrefs = themePrefs
        if(cachedPrefs != null){
            return cachedPrefs
        }
        return runBlocking {
            mContext.preferencesDataStore.data.first().let {
                val storedPrefs = it[PreferenceKeys.THEME_PREFERENCES]
                // Falls back to "SYSTEM" and caches that value, so the default is not read again.
                themePrefs = storedPrefs ?: "SYSTEM"
                themePrefs!!
            }
        }
    }

    fun saveThemePreferences(themePreferences: ThemePreferences) {
        runBlocking {
            // The cache is set before the edit, so getThemePreferences returns the new name from
            // this point on.
            themePrefs = themePreferences.name
            mContext.preferencesDataStore.edit {
                it[PreferenceKeys.THEME_PREFERENCES] = themePreferences.name
            }
        }
    }

    fun getHistoryOffset(): Long {
        return runBlocking {
            mContext.preferencesDataStore.data.first().let {
                // Defaults to 0 when no offset has been stored.
                it[PreferenceKeys.HISTORY_OFFSET] ?: 0L
            }
        }
    }

    @Throws(InterruptedException::class)
    fun saveHistoryOffset(value: Long) {
        runBlocking {
            mContext.preferencesDataStore.edit {
                it[PreferenceKeys.HISTORY_OFFSET] = value
            }
        }
    }

    fun getLastHistoryFetchedTime(): Long {
        return runBlocking {
            mContext.preferencesDataStore.data.first().let {
                // Returns -1 when no fetch time has been stored, a value kept apart from any
                // stored time.
                it[PreferenceKeys.HISTORY_FETCHED_TIME] ?: -1L
            }
        }
    }

    @Throws(InterruptedException::class)
    fun saveLastHistoryFetchedTime(value: Long) {
        runBlocking {
            mContext.preferencesDataStore.edit {
                it[PreferenceKeys.HISTORY_FETCHED_TIME] = value
            }
        }
    }

    /**
     * Captures the banner flag before clearing, because clear() removes every key, including the
     * banner flag.
     */
    fun clearPreferences() {
        // The privacy banner state survives a reset of all other preferences
        val prevPrivacyBannerValue = isPrivacyBannerShown()
        runBlocking {
            mContext.preferencesDataStore.edit {
                it.clear()
            }
            // Writes the captured flag back in a separate edit after the clear has finished.
            setPrivacyBannerShown(prevPrivacyBannerValue)
        }
    }

    fun isCloseAccountInitiated(): Boolean {
        return runBlocking {
            mContext.preferencesDataStore.data.first().let {
                // Defaults to false, as does the guest-mode flag below.
                it[PreferenceKeys.CLOSE_ACCOUNT_INITIATED] ?: false
            }
        }
    }

    fun saveCloseInitiated(value: Boolean) {
        runBlocking {
            mContext.preferencesDataStore.edit {
                it[PreferenceKeys.CLOSE_ACCOUNT_INITIATED] = value
            }
        }
    }

    fun getGuestModePrefs(): Boolean {
        return runBlocking {
            mContext.preferencesDataStore.data.first().let {
                it[PreferenceKeys.GUEST_MODE_PREFS] ?: false
            }
        }
    }

    fun setGuestModePrefs(value: Boolean) {
        runBlocking {
            mContext.preferencesDataStore.edit {
                it[PreferenceKeys.GUEST_MODE_PREFS] = value
            }
        }
    }

    fun getMetaUiStrings(): String? {
        return runBlocking {
            mContext.preferencesDataStore.data.first().let {
                // Null when nothing has been saved; there is no default.
                it[PreferenceKeys.META_UI_STRINGS]
            }
        }
    }

    fun saveMetaUiStrings(metaUiJsonString: String): String {
        return runBlocking {
            mContext.preferencesDataStore.edit {
                it[PreferenceKeys.META_UI_STRINGS] = metaUiJsonString
            }
            // Returns the same string it stored.
            metaUiJsonString
        }
    }

    suspend fun getOcrSourceLanguage(): String {
        return mContext.preferencesDataStore.data.first().let {
            // The one-shot OCR getters default to "en", while the Flow variants below take their
            // default from the caller.
            it[PreferenceKeys.OCR_SOURCE_LANGUAGE] ?: "en"
        }
    }

    suspend fun getOcrTargetLanguage(): String {
        return mContext.preferencesDataStore.data.first().let {
            it[PreferenceKeys.OCR_TARGET_LANGUAGE] ?: "en"
        }
    }

    suspend fun updateOcrLanguage(
        languageCode: String,
        isSource: Boolean = true,
    ) {
        // A single edit writes either the source or the target key, never both.
        mContext.preferencesDataStore.edit {
            if (isSource) {
                it[PreferenceKeys.OCR_SOURCE_LANGUAGE] = languageCode
            }else {
                it[PreferenceKeys.OCR_TARGET_LANGUAGE] = languageCode
            }
        }
    }

    fun getOcrSourceLanguageAsFlow(
        defaultValue: String
    ): Flow<String> {
        return mContext.preferencesDataStore.data.map {
            // The caller's defaultValue is emitted for as long as the key is absent.
            it[PreferenceKeys.OCR_SOURCE_LANGUAGE] ?: defaultValue
        }
    }

    fun getOcrTargetLanguageAsFlow(
        defaultValue: String
    ): Flow<String> {
        return mContext.preferencesDataStore.data.map {
            it[PreferenceKeys.OCR_TARGET_LANGUAGE] ?: defaultValue
        }
    }


}
