/*
 * Finds a crash record from the params' device and user ids plus the given record's rowId and
 * timeStamp; no record gives null without a query.
 */
package zennonix.crash

import com.zoho.zennonix.core.ZennonixDB

internal class CrashStatsFetcher(
    private val request: CrashRecord?,
    private val params: CrashQueryParams
) {
    suspend operator fun invoke(db: ZennonixDB): CrashRecord? {
        request ?: return null
        return db.s().findCrashStats(params.deviceRowId, params.userRowId, request!!.rowId, request!!.timeStamp)
    }
}
