/*
 * Runs three database tasks on the engagement stats DAO in order: one given the calendar's epoch
 * milliseconds, one given the tracker's maxEngagements, then one more.
 */
package app.engagement

import zennonix.crash.DatabaseTask
import zennonix.crash.TimestampWriteTask
import app.util.CoroutineHelper
import com.zoho.zennonix.core.ZennonixDB
import java.util.Calendar

internal suspend fun ZennonixDB.expireEngagements(thirtyDaysAgo: Calendar, tracker: EngagementTracker) {
    // The calendar is passed as milliseconds via timeInMillis.
    engagementStatsDao().let { dao -> CoroutineHelper.execute(dao.database, TimestampWriteTask(4, thirtyDaysAgo.timeInMillis, dao)) }.also {
        engagementStatsDao().let { dao -> CoroutineHelper.execute(dao.database, DeleteEngagementsOverLimitTask(dao, tracker.maxEngagements, 2)) }.also {
            engagementStatsDao().let { dao -> CoroutineHelper.execute(dao.database, DatabaseTask(12, dao)) }
        }
    }
}
