/*
 * Builds a DeviceConfig from the constructor values, sets appVersion and duration on it, and runs
 * it as a SessionTransaction inside attachmentDao.withTransaction.
 */
package app.session

import com.zoho.zennonix.core.ZennonixDB

internal class InsertSessionJob(
    private val sessionId: String,
    private val screenName: String,
    private val timeStamp: Long,
    private val isNewSession: Boolean,
    private val version: String,
    private val duration : Long) {
    suspend fun run(db: ZennonixDB) {
        // isSessionOne false sets this insert apart from ClearPendingJob and ClearSessionJob,
        // which both pass true.
        db.attachmentDao.withTransaction(SessionTransaction(
            dao = db.attachmentDao,
            event = DeviceConfig(sessionId, screenName, timeStamp, isNewSession).also {
                it.appVersion = version
                it.duration = duration
            },
            isSessionOne = false))
    }
}
