package app.session

import app.util.CoroutineHelper
import com.zoho.zennonix.core.ZennonixDB
import com.zoho.zennonix.core.ZennonixDB_Impl

/**
 * Purges session data from the DB for [config].
 *
 * Runs [SessionPurgeUseCase.purgeBlock] against the database's DAO.
 */
internal class SessionPurger(private val config: DeviceConfig) {

    suspend fun purge(database: ZennonixDB) {
        // The DAO's own database is cast to the generated implementation, so any other ZennonixDB
        // type throws here.
        val dao = database.v()
        CoroutineHelper.runInTransaction(dao.database as ZennonixDB_Impl,   SessionPurgeUseCase.purgeBlock(dao, config))
    }
}
