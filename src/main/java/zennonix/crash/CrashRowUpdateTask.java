/*
 * Performs writes on the CrashStats table for a list of row ids, with the branch picked by type.
 * Types 0 and 1 build an IN clause from the list size, bind the ids in list order, then call c(),
 * run e() and p(), and call k() in finally. The default branch instead hands the whole list to the
 * DAO's deleteAdapter inside the same c()/p()/k() bracket.
 */
package zennonix.crash;

import java.util.List;
import java.util.concurrent.Callable;

import app.util.H2_2;
import kotlin.Unit;

public final class CrashRowUpdateTask implements Callable {
    public final int type;
    public final CrashStatsDao dao;
    public final List rowIds;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        z3.i statement;
        switch (this.type) {
            case 0:
                StringBuilder builder = x3.b_2.b("UPDATE CrashStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId in (");
                int size = this.rowIds.size();
                // Binding starts at index 1 and rises once per id, so the placeholders written
                // from the list size must match one-for-one with the bound ids.
                int i = 1;
                H2_2.a(size, builder);
                builder.append(")");
                String format = builder.toString();
                t3.r_2 database = this.dao.database;
                statement = database.d(format);
                for (Integer id : (List<Integer>) this.rowIds) {
                    // A null id takes the B(i) call rather than Q(i, value). Either way i
                    // advances, so later ids keep their positions.
                    if (id == null) {
                        statement.B(i);
                    } else {
                        statement.Q(i, id.intValue());
                    }
                    i += 1;
                }
                // p() is reached only if e() returns normally, while k() in finally runs in every
                // case.
                database.c();
                try {
                    statement.e();
                    database.p();
                } finally {
                    database.k();
                }
                return Unit.INSTANCE;
            case 1:
                StringBuilder builder2 = x3.b_2.b("DELETE FROM CrashStats WHERE rowId IN (");
                int size2 = this.rowIds.size();
                int i2 = 1;
                H2_2.a(size2, builder2);
                builder2.append(")");
                String sql2 = builder2.toString();
                t3.r_2 database2 = this.dao.database;
                statement = database2.d(sql2);
                for (Integer id2 : (List<Integer>) this.rowIds) {
                    if (id2 == null) {
                        statement.B(i2);
                    } else {
                        statement.Q(i2, id2.intValue());
                    }
                    i2 += 1;
                }
                database2.c();
                try {
                    statement.e();
                    database2.p();
                } finally {
                    database2.k();
                }
                return Unit.INSTANCE;
            default:
                CrashStatsDao crashStatsDao = this.dao;
                t3.r_2 database3 = crashStatsDao.database;
                database3.c();
                try {
                    crashStatsDao.deleteAdapter.A(this.rowIds);
                    database3.p();
                } finally {
                    database3.k();
                }
                return Unit.INSTANCE;
        }
    }

    public CrashRowUpdateTask(CrashStatsDao crashStatsDao, List rowIds, int i) {
        this.type = i;
        this.dao = crashStatsDao;
        this.rowIds = rowIds;
    }
}
