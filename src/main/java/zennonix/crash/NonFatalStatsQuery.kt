/*
 * Finds a non-fatal record for the params' device, user and timestamp, passing 0 as the rowId
 * argument.
 */
package zennonix.crash

import com.zoho.zennonix.core.ZennonixDB

internal class NonFatalStatsQuery(private val params: CrashQueryParams) {
    suspend operator fun invoke(db: ZennonixDB): NonFatalRecord? {
        return db.w().findByDeviceUserAndTimestamp(params.deviceRowId, params.userRowId, 0, params.timestamp)
    }
}
