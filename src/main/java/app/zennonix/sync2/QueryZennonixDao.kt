/*
 * Fetches the current record through the given database's t() accessor.
 */
package app.zennonix.sync2

import com.zoho.zennonix.core.ZennonixDB

class QueryZennonixDao {
    suspend fun query(db: ZennonixDB) = db.t().getCurrent()
}
