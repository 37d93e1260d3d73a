/*
 * Reads user and device identifiers and tracking flags from a legacy read-only SQLite database so
 * they can be migrated, then removes that database. The handle is opened lazily on first use and
 * shared by every method. If opening fails, the handle is null, and the query methods return null.
 * getUserIdAndTrackingState turns the stored flags into a single code through
 * computeTrackingState. delete closes the shared handle, so calling either query after it fails
 * and yields null.
 */
package com.zoho.zennonix.core.migration

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ZennonixMigrationImpl(
    private val context: Context,
) : ZennonixMigration {

    /**
     * The open is attempted only once: a failure is cached as null and never retried.
     */
    val db by lazy {
        try {
            SQLiteDatabase.openDatabase(
                context.getDatabasePath("crazy_db").absolutePath,
                null,
                SQLiteDatabase.OPEN_READONLY
            )
        } catch (e: Exception) {
            null
        }
    }

    // Maps the legacy tracking flags to a tracking state code; -1 means no tracking.
    fun computeTrackingState(
        dontTrackUsage: Boolean,
        crashTracking: Boolean,
        isAnonymous: Boolean,
    ): Int {
        return when {
            // Usage tracking and crash reports both off gives -1, whether or not the user is
            // anonymous.
            dontTrackUsage && !crashTracking -> -1
            dontTrackUsage -> {
                // Each anonymous code is the named code plus 3, for example 3 becomes 6.
                if (isAnonymous) 6
                else 3
            }

            !crashTracking -> {
                if (isAnonymous) 5
                else 2
            }

            else -> {
                if (isAnonymous) 4
                else 1
            }
        }
    }

    @SuppressLint("Range")
    override suspend fun getUserIdAndTrackingState(): Triple<String?, String?, Int>? {
        return withContext(Dispatchers.IO) {
            // A missing database yields null rather than the shared-preference fallback further
            // down.
            if (db == null) {
                return@withContext null
            }
            try {
            db?.rawQuery("select * from uinfo where iscurrent = 1 limit 1", null)
                .use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        // Both email and jp_id must be non-empty. A missing column throws, and the
                        // catch below turns that into null.
                        val email = cursor.getString(cursor.getColumnIndexOrThrow("emailid"))
                        val userId = cursor.getString(cursor.getColumnIndexOrThrow("jp_id"))
                        if (email.isNullOrEmpty() || userId.isNullOrEmpty()) {
                            return@withContext null
                        }
                        // toBoolean is true only for "true", ignoring case, so a null or other
                        // stored value reads as false.
                        val anonymous =
                            cursor.getString(cursor.getColumnIndexOrThrow("anonymous")).toBoolean()
                        val donotTrack =
                            cursor.getString(cursor.getColumnIndexOrThrow("donttrack")).toBoolean()
                        val reportCrash =
                            cursor.getString(cursor.getColumnIndexOrThrow("should_send_crash"))
                                .toBoolean()

                        return@withContext Triple(
                            email,
                            userId,
                            computeTrackingState(
                                dontTrackUsage = donotTrack,
                                crashTracking = reportCrash,
                                isAnonymous = anonymous
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                return@withContext null
            }
            // This is reached only when the query finds no current user row. The user is then
            // treated as anonymous, with no identifiers.
            val deviceStateInfoPrefs = context.getSharedPreferences(
                "JProxyHandsetId",
                Context.MODE_PRIVATE
            )
            // With no stored preferences, both defaults are true, so dontTrackUsage is false and
            // the code is 4.
            Triple(
                null, null,
                computeTrackingState(
                    dontTrackUsage = !deviceStateInfoPrefs.getBoolean("is_enabled", true),
                    crashTracking = deviceStateInfoPrefs.getBoolean(
                        "default_send_crash_alone",
                        true
                    ),
                    isAnonymous = true
                )
            )
        }
    }

    @SuppressLint("Range")
    override suspend fun getCurrentUuidVsDeviceIdPair(): Pair<String, String>? {
        return withContext(Dispatchers.IO) {
            var cursor: Cursor? = null
            try {
                // This takes the newest dinfo row, the one with the highest _id.
                cursor = db?.rawQuery("select * from dinfo order by _id desc limit 1", null)
                if (cursor != null) {

                    if (cursor?.moveToFirst() == true) {
                        val udid = cursor?.getString(cursor!!.getColumnIndexOrThrow("udid"))
                        val jpId = cursor?.getString(cursor!!.getColumnIndexOrThrow("jp_id"))
                        // The pair is returned only when both values are non-empty.
                        if (udid.isNullOrEmpty() || jpId.isNullOrEmpty()) {
                            return@withContext null
                        } else {
                            return@withContext Pair(udid, jpId)
                        }
                    } else {
                        return@withContext null
                    }
                } else {
                    return@withContext null
                }
            } catch (e: Exception) {
                return@withContext null
            } finally {
                // The cursor is closed on every return path, including errors.
                cursor?.close()
            }
        }
    }

    override suspend fun delete() {
        // If the database never opened, nothing is closed or deleted.
        if (db == null) {
            return
        }
        withContext(Dispatchers.IO) {
            db?.close()
            context.deleteDatabase("crazy_db")
        }
    }
}
