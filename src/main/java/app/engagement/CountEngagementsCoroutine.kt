/*
 * Runs a COUNT(*) query over EngagementStats as a cancellable query task and returns the result
 * untyped.
 */
package app.engagement

import android.os.CancellationSignal
import app.db.QueryStatement
import app.util.CoroutineHelper
import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.countEngagements(): Any? =
    engagementStatsDao().let { dao -> CoroutineHelper.executeCancellable(dao.database, CancellationSignal(), EngagementQueryTask(dao, QueryStatement.acquire(0, "SELECT COUNT(*) FROM EngagementStats"), 3)) }
