/*
 * Defines the Room queries over the language table, split into suspend functions that read or
 * write once and Flow or LiveData functions that keep emitting as the table changes. The
 * isSelectedSource, isSelectedTarget and isPreferredLanguage columns act as shared state: the
 * update methods move these flags between rows, and the observing queries pick up each change. Two
 * queries also read TranslationDetails, so they return only languages that appear in saved
 * translations.
 */
package com.zoho.translate.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.flow.Flow

@Dao
interface LanguageDao {
    /**
     * REPLACE makes SQLite delete any row that conflicts on a unique key and insert this one, so
     * re-inserting a language overwrites it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLanguage(language: Language)

    @Query("Select * from language ORDER BY languageName ASC")
    suspend fun getAllLanguages(): List<Language>

    @Query("Select * from language WHERE isSpeechSupported = 1 ORDER BY languageName ASC")
    suspend fun getAllLanguagesWithSpeechSupport(): List<Language>

    /**
     * A null code makes the comparison NULL, which never matches, so the result is null.
     */
    @Query("Select * from language where languageCode = :languageCode")
    suspend fun getLanguageByCode(languageCode: String?): Language?

    @Query("Select * from language where languageCode = :languageCode")
    fun getLanguageByCodeAsFlow(languageCode: String): Flow<Language>

    /**
     * With no wildcards from the caller, SQLite LIKE behaves as an exact match that ignores ASCII
     * case, so "english" finds "English"; a caller can pass % or _ for partial matches.
     */
    @Query("Select * from Language where languageName like :languageName")
    suspend fun getLanguageByName(languageName: String?): Language?

    @Query("Select * from language ORDER BY languageName ASC")
    fun getAllLanguagesAsFlow(): Flow<List<Language>>

    @Query("Select * from language WHERE isSpeechSupported = 1 ORDER BY languageName ASC")
    fun getAllLanguagesWithSpeechSupportAsFlow(): Flow<List<Language>>

    /**
     * Room runs this again whenever the language table changes, so collectors see each new source
     * selection.
     */
    @Query("Select * from language where isSelectedSource = 1")
    fun getSelectedSourceLanguageAsFlow(): Flow<Language>

    /**
     * If several rows carry the flag, Room returns the first row it reads.
     */
    @Query("Select * from language where isSelectedSource = 1")
    suspend fun getSelectedSourceLanguage(): Language?

    @Query("Select * from language where isSelectedTarget = 1")
    fun getSelectedTargetLanguageAsFlow(): Flow<Language>

    @Query("Select * from language where isSelectedTarget = 1")
    suspend fun getSelectedTargetLanguage(): Language?

    @Query("Select * from language where isSelectedTarget = 1 AND isSpeechSupported = 1")
    suspend fun getSelectedTargetLanguageForChatView(): Language?

    @Query("Update Language set isSelectedSource = 0 where _id in (Select _id from Language where isSelectedSource = 1)")
    suspend fun removeSelectedSourceLanguage()

    /**
     * Clears the target flag on every row that has it, so calling it before setting a new target
     * leaves no two targets selected.
     */
    @Query("Update Language set isSelectedTarget = 0 where _id in (Select _id from Language where isSelectedTarget = 1)")
    suspend fun removeSelectedTargetLanguage()

    /**
     * Room matches the row by primary key and overwrites every column with the given object's
     * values.
     */
    @Update
    suspend fun updateLanguage(language: Language)

    @Delete
    suspend fun deleteLanguage(language: Language)

    @Query("Delete from Language")
    suspend fun deleteAllLanguages()

    /**
     * Room binds the Boolean as 1 or 0, and only rows with this exact code change.
     */
    @Query("Update Language set isPreferredLanguage = :preference where languageCode = :languageCode")
    suspend fun setPreferenceForLanguage(preference: Boolean, languageCode: String?)

    /**
     * Returns a single row even when several are preferred; getPreferredLanguages returns all of
     * them.
     */
    @Query("Select * from language where isPreferredLanguage = 1")
    suspend fun getPreferredLanguage(): Language?

    @Query("Select * from language where isPreferredLanguage = 1")
    suspend fun getPreferredLanguages(): List<Language>

    @Query("Select * from language where isPreferredLanguage = 1")
    fun getPreferredLanguagesAsFlow(): Flow<List<Language>>

    /**
     * The NOT IN subquery drops null source codes because, in SQL, NOT IN over a set containing
     * NULL is never true and would return no rows. Example: with translations en→fr and fr→de, the
     * targets are fr and de, fr is also a source, so only de is returned.
     */
    @Query("Select * from language where languageCode IN (Select Distinct targetLanguageCode From TranslationDetails where targetLanguageCode NOT IN (Select Distinct sourceLanguageCode From TranslationDetails where sourceLanguageCode is not null))")
    suspend fun getUsedTargetLanguagesApartFromSources(): List<Language>

    /**
     * A null source code in the IN set matches nothing, so this query needs no null filter.
     */
    @Query("Select * from language where languageCode IN (Select Distinct sourceLanguageCode From TranslationDetails)")
    suspend fun getUsedSourceLanguages(): List<Language>

    @Query("Select * from language where isSelectedSource = 1")
    fun getLiveSelectedSourceLanguage(): LiveData<Language>

    @Query("Select * from language where isSelectedTarget = 1")
    fun getLiveSelectedTargetLanguage(): LiveData<Language>

    /**
     * Only the two named rows are touched: with old "en" and new "fr", the fr row gets 1 and the
     * en row gets 0, and other rows keep their flags. If old equals new, the first WHEN wins, so
     * the row stays selected.
     */
    @Query("UPDATE language SET isSelectedSource = " +
            "CASE languageCode " +
            "WHEN :newLangCode THEN 1 " +
            "WHEN :oldLangCode THEN 0 " +
            "ELSE 0 " +
            "END " +
            "WHERE languageCode IN(:newLangCode, :oldLangCode)")
    /**
     * A null argument never matches a code, so passing a null old code only sets the new row.
     */
    suspend fun updateSourceLanguage(oldLangCode: String?, newLangCode: String?)

    @Query("UPDATE language SET isSelectedTarget = " +
            "CASE languageCode " +
            "WHEN :newLangCode THEN 1 " +
            "WHEN :oldLangCode THEN 0 " +
            "ELSE 0 " +
            "END " +
            "WHERE languageCode IN(:newLangCode, :oldLangCode)")
    /**
     * Same CASE update as updateSourceLanguage, applied to the target flag.
     */
    suspend fun updateTargetLanguage(oldLangCode: String?, newLangCode: String?)

    @Query("UPDATE language SET isPreferredLanguage = " +
            "CASE languageCode " +
            "WHEN :newLangCode THEN 1 " +
            "WHEN :oldLangCode THEN 0 " +
            "ELSE 0 " +
            "END " +
            "WHERE languageCode IN(:newLangCode, :oldLangCode)")
    /**
     * Moves the preferred flag from the old code to the new one without clearing other preferred
     * rows.
     */
    suspend fun updatePreferredLanguage(oldLangCode: String?, newLangCode: String?)
}
