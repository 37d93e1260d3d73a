/*
 * Stores translation history in TranslationDetails and reads it back, mostly as TranslatedData
 * rows ordered by localVersion with the newest first. A null remoteTranslationId marks a row not
 * yet saved remotely, and removed = 1 marks a row waiting to be deleted. The unsaved rows can be
 * read, and after upload the remote id is written back by localVersion. Search queries combine
 * LIKE patterns, supplied with wildcards by the caller, with language-code lists and a join to the
 * language table.
 */
package com.zoho.translate.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.database.models.TranslationDetails
import kotlinx.coroutines.flow.Flow

@Dao
interface TranslationDetailsDao {
    /**
     * Keeps only rows without a remote id, that is, translations not yet saved remotely.
     */
    @Query("Delete from TranslationDetails where remoteTranslationId is not null")
    suspend fun deleteAllTranslationsWithRemoteId()

    @Query("Delete from TranslationDetails")
    suspend fun deleteAllTranslations()

    /**
     * Returns the SQLite row id of the stored row; with REPLACE, a row that conflicts on a key is
     * deleted first and the new one takes its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTranslationDetails(translationDetails: TranslationDetails): Long

    /**
     * Returns null when no row has this id; the LiveData variant below keeps emitting as the row
     * changes.
     */
    @Query("Select * from TranslationDetails where _id = :id")
    suspend fun getTranslationDetailForId(id: Long): TranslationDetails?
    @Query("Select * from TranslationDetails where _id = :id")
    fun getLiveTranslationDetailForId(id: Long): LiveData<TranslationDetails>

    /**
     * Rows still lacking a remote id, ready to be uploaded.
     */
    @Query("Select * from TranslationDetails where remoteTranslationId is null")
    suspend fun getUnSavedTranslation(): List<TranslatedData>

    /**
     * Rows flagged for deletion but still stored locally.
     */
    @Query("Select * from TranslationDetails where removed = 1")
    suspend fun getPendingDeleteTranslations(): List<TranslatedData>

    @Query("Select * from TranslationDetails where _id = :id")
    suspend fun getTranslatedDataForId(id: Long): TranslatedData?

    @Query("Select Distinct targetLanguageCode From TranslationDetails where targetLanguageCode NOT IN (Select Distinct sourceLanguageCode From TranslationDetails)")
    suspend fun getTargetLanguagesApartFromSource(): List<String>

    /**
     * A null id never matches, so the result is null.
     */
    @Query("Select * from TranslationDetails where remoteTranslationId = :id")
    suspend fun getTranslatedDataForRemoteId(id: String?): TranslatedData?

    @Query("Select Distinct sourceLanguageCode From TranslationDetails")
    suspend fun getSourceLanguages(): List<String>

    @Update
    suspend fun updateTranslationDetails(translationDetails: TranslationDetails)

    @Delete
    suspend fun deleteTranslationDetails(translationDetails: TranslationDetails)

    /**
     * Deletes by key alone, so the caller needs no full entity.
     */
    @Query("Delete from TranslationDetails where _id = :id")
    suspend fun deleteTranslationDetailsWithId(id: Long)

    /**
     * Newest first, since a higher localVersion sorts earlier.
     */
    @Query("Select * from TranslationDetails ORDER BY localVersion DESC")
    suspend fun getTranslatedRecords(): List<TranslatedData>?

    @Query("Select * from TranslationDetails where translatedText IS NOT NULL ORDER BY localVersion DESC")
    fun getFlowTranslatedRecords(): Flow<List<TranslatedData>>

    /**
     * The caller supplies the LIKE wildcards; this function is blocking, not suspend.
     */
    @Query("SELECT * FROM TranslationDetails WHERE conversationDetails LIKE :searchText AND conversationDetails IS NOT NULL ORDER BY localVersion DESC")
    fun getTranslatedRecordForConversationDetails(searchText: String): List<TranslatedData>

    /**
     * Skips removed rows and rows without translated text, and LIMIT 1 keeps only the newest by
     * localVersion.
     */
    @Query("Select * from TranslationDetails where translatedText IS NOT NULL and removed = 0 ORDER BY localVersion DESC LIMIT 1")
    fun getLastTranslatedRecord(): TranslatedData?

    @Query("Select * from TranslationDetails where sourceText like :searchText or translatedText like :searchText AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC")
    fun getFlowTranslatedRecordForSearch(searchText:String):Flow<List<TranslatedData>>

    /**
     * The join on either code can pair one translation with both its source and target language
     * rows, and DISTINCT collapses those into a single result.
     */
    @Query("SELECT DISTINCT TranslationDetails.*  FROM TranslationDetails LEFT JOIN Language ON TranslationDetails.targetLanguageCode = Language.languageCode OR TranslationDetails.sourceLanguageCode = Language.languageCode WHERE Language.languageName LIKE :searchText or TranslationDetails.sourceText LIKE :searchText or TranslationDetails.translatedText LIKE :searchText AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC")
    fun getFlowTranslatedRecordAndLanguageForSearch(searchText:String):Flow<List<TranslatedData>>

    /**
     * One-shot suspend form of the joined search above, returning the list once.
     */
    @Query("SELECT DISTINCT TranslationDetails.*  FROM TranslationDetails LEFT JOIN Language ON TranslationDetails.targetLanguageCode = Language.languageCode OR TranslationDetails.sourceLanguageCode = Language.languageCode WHERE Language.languageName LIKE :searchText or TranslationDetails.sourceText LIKE :searchText or TranslationDetails.translatedText LIKE :searchText AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC")
    suspend fun getTranslatedRecordAndLanguageForSearch(searchText:String):List<TranslatedData>?

    @Query("Select * from TranslationDetails where sourceLanguageCode IN (:languageList) or targetLanguageCode IN (:languageList) AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC")
    fun getFlowTranslatedRecordsForFilters(languageList:List<String>): Flow<List<TranslatedData>>

    /**
     * The parentheses make both tests hold: for ["en","fr"] and "%hi%", a row must use en or fr on
     * either side and contain "hi" in either text. An empty list matches no rows.
     */
    @Query("Select * from TranslationDetails where (sourceLanguageCode IN (:languageList) or targetLanguageCode IN (:languageList)) AND (sourceText like :searchText or translatedText like :searchText) AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC")
    fun getFlowTranslatedRecordForSearchWithFilters(searchText:String,languageList:List<String>): Flow<List<TranslatedData>>

    /**
     * Every row that has only conversation texts receives the same given pair of strings; the
     * function is blocking.
     */
    @Query("UPDATE TranslationDetails SET sourceText = :sourceText, translatedText = :translatedText WHERE sourceText IS NULL AND translatedText IS NULL AND sourceConvoText IS NOT NULL AND translatedConvoText IS NOT NULL")
    fun updateSourceAndTranslatedTextFromConvoText(sourceText:String,translatedText:String)

    /**
     * Writes the remote id to every row with this localVersion, which links an uploaded row to its
     * server copy.
     */
    @Query("UPDATE TranslationDetails SET remoteTranslationId = :remoteTranslationId WHERE localVersion = :localVersion")
    suspend fun updateTranslationDetailsWithLocalVersion(localVersion:Long, remoteTranslationId:String)

    /**
     * One-shot form of the language filter; Room expands languageList into one bound placeholder
     * per element.
     */
    @Query("Select * from TranslationDetails where sourceLanguageCode IN (:languageList) or targetLanguageCode IN (:languageList) AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC")
    suspend fun getTranslatedRecordsForFilters(languageList:List<String>):List<TranslatedData>
}
