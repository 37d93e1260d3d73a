/*
 * Stores the given channels through the database's dao in one transaction, using operation mode 0
 * when the response succeeded and mode 1 otherwise.
 */
package app.push

import app.db.DatabaseUtils
import app.zennonix.sync.ApiResponse
import com.zoho.zennonix.core.ZennonixDB
import com.zoho.zennonix.core.ZennonixDB_Impl

internal class SaveChannelsCoroutine : suspend (ZennonixDB) -> Unit {
    private val response: ApiResponse
    private val channels: List<Any>

    internal constructor(response: ApiResponse, channels: List<Any>) {
        this.response = response
        this.channels = channels
    }

    override suspend operator fun invoke(db: ZennonixDB) {
        if ((response.isSuccess)) {
            val dao = db.x()
            // The transaction runs on the dao's own database, cast to its concrete implementation
            // class, so the whole channel list is handled as one unit.
            DatabaseUtils.runInTransaction(
                dao.database as ZennonixDB_Impl,
                PushStatsDaoOperation(dao, channels, 0)
            )
        } else {
            val dao = db.x()
            DatabaseUtils.runInTransaction(
                dao.database as ZennonixDB_Impl,
                PushStatsDaoOperation(dao, channels, 1)
            )
        }
    }
}
