/*
 * Fetches at most one OCR language by name, running a raw Room query on the DAO's database outside
 * a transaction.
 */
package app.translate

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.translate.db.OcrLanguageQueryCallable

// Looks up an OCR language by its name, ignoring case and surrounding whitespace.
suspend fun LanguageViewModel.OcrLanguageByNameLoader(languageName: String): Any? {
    // Trimmed here and in SQL, so ' english ' matches 'English'.
    val name = languageName.trim()
    val dao = repository.ocrLanguageDao
    val query = RoomSQLiteQuery.acquire(
        "Select * from OcrLanguage where TRIM(languageName) = ? COLLATE NOCASE LIMIT 1",
        1
    )
    // Fills the query's single placeholder.
    query.bindString(1, name)
    val signal = CancellationSignal()
    return CoroutinesRoom.execute(dao.database, false, signal, OcrLanguageQueryCallable(dao, query, 2))
}
