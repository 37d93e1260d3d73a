/*
 * Wraps many unrelated background jobs in one Callable, choosing a branch by the int type and
 * casting the Object target to the class that branch expects. Seven of the thirteen branches share
 * one pattern on a DAO. They take a statement from a shared holder with a(), call c() on the
 * database, run e() on the statement and then p(), and in finally call k() and return the
 * statement through t(). The other branches run a Runnable, drive the loading task in type 6, or
 * return d5.g_2.c.a applied to the target's g field.
 */
package zennonix.crash;

import android.os.Binder;

import app.zennonix.sync2.ZennonixDao;
import app.translate.db.TranslationDetailsDao;

import com.zoho.zennonix.core.ZennonixDB_Impl;

import common.DaoStatement;

import app.engagement.EngagementDao;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import nonfatal.NonFatalStatsDao;

import session.SessionDao;

import app.layout.measure.n7_2;

import app.translate.ui7.h8_2;

import app.util.M4_2;

import z5.V7_2;
import kotlin.Unit;

public final class DatabaseTask implements Callable {
    public final int type;
    public final Object target;

    public DatabaseTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0: {
                CrashStatsDao crashStatsDao = (CrashStatsDao) this.target;
                W6.k_2 sharedStatement = crashStatsDao.statement;
                // The statement is taken before c() and handed back with t() after k() in the
                // finally block, so a failing e() still returns it to the holder.
                z3.i statement = sharedStatement.a();
                t3.r_2 database = crashStatsDao.database;
                database.c();
                try {
                    statement.e();
                    database.p();
                } finally {
                    database.k();
                    sharedStatement.t(statement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Type 1 repeats the type 0 steps on a StatsDao.
                StatsDao statsDao = (StatsDao) this.target;
                W6.k_2 sharedStatement = statsDao.statement;
                z3.i statement = sharedStatement.a();
                t3.r_2 database = statsDao.database;
                database.c();
                try {
                    statement.e();
                    database.p();
                } finally {
                    database.k();
                    sharedStatement.t(statement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SessionDao sessionDao = (SessionDao) this.target;
                W6.k_2 sharedStatement = (StatsStatement) sessionDao.statement;
                z3.i statement = sharedStatement.a();
                t3.r_2 database = (ZennonixDB_Impl) sessionDao.database;
                database.c();
                try {
                    statement.e();
                    database.p();
                } finally {
                    database.k();
                    sharedStatement.t(statement);
                }
                return Unit.INSTANCE;
            }
            // Type 3 only runs the Runnable, and it returns null rather than Unit.
            case 3:
                ((Runnable) this.target).run();
                return null;
            case 4: {
                EngagementDao engagementDao = (EngagementDao) this.target;
                W6.k_2 sharedStatement = (StatsStatement) engagementDao.statement;
                z3.i statement = sharedStatement.a();
                t3.r_2 database = (ZennonixDB_Impl) engagementDao.database;
                database.c();
                try {
                    statement.e();
                    database.p();
                } finally {
                    database.k();
                    sharedStatement.t(statement);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                TranslationDetailsDao translation = (TranslationDetailsDao) this.target;
                // Unlike the other DAO branches, c() sits inside an outer try, so the statement is
                // handed back through t() even if c() or k() throws.
                W6.k_2 clearTranslationsStatement = translation.clearTranslationsStatement;
                t3.r_2 database = translation.database;
                z3.i statement = clearTranslationsStatement.a();
                try {
                    database.c();
                    try {
                        statement.e();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    clearTranslationsStatement.t(statement);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                n3.a_2 loadTask = (n3.a_2) this.target;
                AtomicBoolean atomicBoolean = loadTask.U;
                AtomicBoolean atomicBoolean2 = loadTask.T;
                // U is set before any work, and T is set when the work fails. The loading task's
                // a(null) is called once on the normal path and once on the failing path.
                atomicBoolean.set(true);
                try {
                    // Lowers this thread's priority to 10, Android's background level, before the
                    // work runs.
                    android.os.Process.setThreadPriority(10);
                    try {
                        loadTask.V.d();
                    } catch (g2.m_2 e) {
                        // A g2.m_2 from d() is swallowed only when T is already true. Otherwise it
                        // reaches the outer catch, which sets T and rethrows.
                        if (!atomicBoolean2.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    try {
                        atomicBoolean2.set(true);
                        throw th;
                    } finally {
                        loadTask.a(null);
                    }
                }
                loadTask.a(null);
                return null;
            }
            // Types 7, 8, 10 and 11 differ only in the target class. Each passes that target's g
            // field to d5.g_2.c.a and returns the result. The getClass() call first throws
            // NullPointerException if the target is null.
            case 7: {
                n7_2 n7 = (n7_2) this.target;
                n7.getClass();
                return d5.g_2.c.a(n7.g);
            }
            case 8: {
                h8_2 h8 = (h8_2) this.target;
                h8.getClass();
                return d5.g_2.c.a(h8.g);
            }
            case 9: {
                NonFatalStatsDao nonfatalstats = (NonFatalStatsDao) this.target;
                W6.k_2 deleteByRetryCountStatement = (DaoStatement) nonfatalstats.deleteByRetryCountStatement;
                z3.i statement = deleteByRetryCountStatement.a();
                t3.r_2 database = (ZennonixDB_Impl) nonfatalstats.database;
                database.c();
                try {
                    statement.e();
                    database.p();
                } finally {
                    database.k();
                    deleteByRetryCountStatement.t(statement);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                M4_2 m4 = (M4_2) this.target;
                m4.getClass();
                return d5.g_2.c.a(m4.g);
            }
            case 11: {
                V7_2 v7 = (V7_2) this.target;
                v7.getClass();
                return d5.g_2.c.a(v7.g);
            }
            // Every type not listed above, including negative values, lands here and must carry an
            // ZennonixDao target.
            default: {
                ZennonixDao zennonixDao = (ZennonixDao) this.target;
                // Follows the same take, run and release steps as type 0, using the ZennonixDao's
                // statement holder and database.
                W6.k_2 writeTimestamp = zennonixDao.statement;
                z3.i statement = writeTimestamp.a();
                t3.r_2 database = zennonixDao.database;
                database.c();
                try {
                    statement.e();
                    database.p();
                } finally {
                    database.k();
                    writeTimestamp.t(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
