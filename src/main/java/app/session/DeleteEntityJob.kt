/*
 * Forwards one key to attachmentDao.deleteByKey; TrackEventJob casts the returned value to
 * DeviceConfig?.
 */
package app.session

import com.zoho.zennonix.core.ZennonixDB

internal class DeleteEntityJob(private val key: String) {
    suspend fun run(db: ZennonixDB) = db.attachmentDao.deleteByKey(key)
}
