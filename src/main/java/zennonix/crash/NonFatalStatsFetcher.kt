/*
 * Finds a non-fatal record for the params' device and user, taking the given record's rowId and
 * firstAttemptTimestamp as the remaining keys; without a record it returns null and skips the
 * database.
 */
package zennonix.crash

import com.zoho.zennonix.core.ZennonixDB

internal class NonFatalStatsFetcher(
    private val request: NonFatalRecord?,
    private val params: CrashQueryParams
) {
    suspend operator fun invoke(db: ZennonixDB): NonFatalRecord? {
        request ?: return null
        // Steps past the request's rowId, matching its firstAttemptTimestamp.
        return db.w().findByDeviceUserAndTimestamp(
            params.deviceRowId,
            params.userRowId,
            request.rowId,
            request.firstAttemptTimestamp
        )
    }
}
