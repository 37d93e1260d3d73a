/*
 * Passes its key to attachmentDao.deleteByKey and returns whatever that call returns.
 */
package app.session

import com.zoho.zennonix.core.ZennonixDB

private class DeleteByKeyJob(private val key: String) {
    suspend fun run(db: ZennonixDB) = db.attachmentDao.deleteByKey(key)
}
