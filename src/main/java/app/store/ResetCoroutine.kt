/*
 * Runs the reset through the owner's dbWrapper in a database transaction, then logs completion
 * only in debug mode.
 */
package app.store

import android.util.Log
import app.zennonix.ZennonixDebug

class ResetCoroutine(private val owner: DbSettingsStore) {
    suspend fun invoke() {
        val db = owner.dbWrapper
        db.runInTransaction(DatabaseTransactionCoroutine())

        if (ZennonixDebug.isDebugMode()) {
            Log.d("Zennonix Debug", "ResetZennonix: Reset completed", null)
        }
    }
}
