/*
 * Deletes push stats in two steps through the PN stats DAO: the age cutoff first, then a row-id
 * bound.
 */
package app.push

import com.zoho.zennonix.core.ZennonixDB
import java.util.Calendar

// Clears out old push stats before they are synced.
internal class PurgeOldStats(private val cutoff: Calendar, private val manager: PushStatsManager) : suspend (ZennonixDB) -> Unit {

    override suspend operator fun invoke(database: ZennonixDB) {
        val lessThanTime = cutoff.timeInMillis
        database.getPNStatsDao().deleteLessThan(lessThanTime)
        // The bound is the manager's retryLimit, which is 3.
        database.getPNStatsDao().deleteIfRowIdGreaterThan(manager.retryLimit)
    }
}
