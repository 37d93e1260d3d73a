/*
 * Keeps the database handle with the insert and update adapters of kind 0. It also creates delete
 * statements of kinds 0 to 2, which StatsDeleteQuery maps to the ANRStats deletes.
 */
package zennonix.crash;

import com.zoho.zennonix.core.ZennonixDB_Impl;

public final class AnrStatsQueries {
    public final ZennonixDB_Impl database;
    public final LanguageInsertionAdapter insertionAdapter;
    public final StatsUpdateAdapter updateAdapter;

    public AnrStatsQueries(ZennonixDB_Impl database) {
        this.database = database;
        this.insertionAdapter = new LanguageInsertionAdapter(database, 0);
        this.updateAdapter = new StatsUpdateAdapter(database, 0);
        new StatsDeleteQuery(database, 0);
        new StatsDeleteQuery(database, 1);
        new StatsDeleteQuery(database, 2);
    }
}
