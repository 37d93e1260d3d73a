/*
 * Finds a crash record for the params' device, user and timestamp, passing 0 as the rowId
 * argument.
 */
package zennonix.crash

import com.zoho.zennonix.core.ZennonixDB

internal class CrashStatsQuery(private val params: CrashQueryParams) {
    suspend operator fun invoke(db: ZennonixDB): CrashRecord? {
        return db.s().findCrashStats(params.deviceRowId, params.userRowId, 0, params.timestamp)
    }
}
