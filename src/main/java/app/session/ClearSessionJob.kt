/*
 * Wraps one DeviceConfig in a SessionTransaction flagged isSessionOne = true and runs it through
 * attachmentDao.withTransaction.
 */
package app.session

import com.zoho.zennonix.core.ZennonixDB

internal class ClearSessionJob(private val entity: DeviceConfig) {
    suspend fun run(db: ZennonixDB) {
        db.attachmentDao.withTransaction(SessionTransaction(
            dao = db.attachmentDao,
            event = entity,
            isSessionOne = true))
    }
}
