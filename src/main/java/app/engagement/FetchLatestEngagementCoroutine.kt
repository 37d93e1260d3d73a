/*
 * Fetches the single EngagementStats row with the highest rowId through a cancellable query task
 * and returns it untyped.
 */
package app.engagement

import android.os.CancellationSignal
import app.db.QueryStatement
import app.util.CoroutineHelper
import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.fetchLatestEngagement(): Any? =
    engagementStatsDao().let { dao -> CoroutineHelper.executeCancellable(dao.database, CancellationSignal(), EngagementQueryTask(dao, QueryStatement.acquire(0, "SELECT * FROM EngagementStats ORDER BY rowId DESC LIMIT 1"), 1)) }
