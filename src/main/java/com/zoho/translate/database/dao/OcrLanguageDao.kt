/*
 * Defines the Room queries over the OcrLanguage table, offering one-shot suspend reads and writes,
 * Flow streams that re-emit when the table changes, and two blocking deletes. Rows with
 * isZlabsLanguage set can be removed on their own while the other rows stay.
 */
package com.zoho.translate.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zoho.translate.database.models.OcrLanguage
import kotlinx.coroutines.flow.Flow

@Dao
interface OcrLanguageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOcrLanguage(ocrLanguage: OcrLanguage)

    @Query("Select * from OcrLanguage ORDER BY languageName ASC")
    suspend fun getAllOcrLanguages(): List<OcrLanguage>

    @Query("Select * from OcrLanguage where languageCode = :languageCode")
    suspend fun getOcrLanguageByCode(languageCode: String?): OcrLanguage?

    @Query("Select * from OcrLanguage where languageCode = :languageCode")
    fun getLanguageByCodeAsFlow(languageCode: String?): Flow<OcrLanguage>

    /**
     * The parameter is wrapped in % on both sides, so "eng" matches "English"; any % or _ it
     * contains also act as wildcards, and only one row is returned.
     */
    @Query("Select * from OcrLanguage where languageName like '%' || :langName || '%' ")
    fun getLanguageWithSimilarName(langName: String): OcrLanguage?

    @Query("Select * from OcrLanguage ORDER BY languageName ASC")
    fun getAllOcrLanguagesInFlow(): Flow<List<OcrLanguage>>

    @Update
    suspend fun updateOcrLanguage(ocrLanguage: OcrLanguage)

    @Delete
    suspend fun deleteOcrLanguage(ocrLanguage: OcrLanguage)

    @Query("Delete from OcrLanguage")
    fun deleteAllOcrLanguage()

    /**
     * Blocking like deleteAllOcrLanguage; leaves every row whose isZlabsLanguage is 0.
     */
    @Query("Delete from OcrLanguage where isZlabsLanguage = 1")
    fun deleteAllZlabsLanguage()
}
