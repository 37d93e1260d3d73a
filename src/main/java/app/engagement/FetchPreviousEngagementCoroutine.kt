/*
 * Given a held row, fetches the row just before it, meaning the row with the highest rowId below
 * the held one.
 */
package app.engagement

import android.os.CancellationSignal
import app.db.QueryStatement
import app.util.CoroutineHelper
import com.zoho.zennonix.core.ZennonixDB
import kotlin.jvm.internal.Ref

/**
 * Returns null without querying when ref holds no row.
 */
internal suspend fun ZennonixDB.fetchPreviousEngagement(ref: Ref.ObjectRef<EngagementStats?>): EngagementStats? =
    ref.element?.let {
        val dao = engagementStatsDao()
        // The one placeholder is bound to the held row's rowId.
        CoroutineHelper.executeCancellable(dao.database, CancellationSignal(), EngagementQueryTask(dao, QueryStatement.acquire(1, "SELECT * FROM EngagementStats WHERE rowId < ? ORDER BY rowId DESC LIMIT 1").also { stmt -> stmt.bindInt(1, it.rowId) }, 0)) as EngagementStats?
    }
