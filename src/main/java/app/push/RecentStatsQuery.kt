package app.push

import com.zoho.zennonix.core.ZennonixDB

// Loads the newest push stats (at most 20) for the next sync.
internal class RecentStatsQuery : suspend (ZennonixDB) -> List<PNStats>? {

    /**
     * Row id 0 is passed as the lower bound.
     */
    override suspend operator fun invoke(database: ZennonixDB): List<PNStats>? =
        database.getPNStatsDao().getAllByRowId(0)
}
