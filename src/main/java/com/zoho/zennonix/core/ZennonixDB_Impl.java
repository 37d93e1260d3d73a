/*
 * Implements ZennonixDB for Room. It builds the open helper and the invalidation tracker for ten
 * tables, reports the type converters each DAO needs, empties every table on request and hands out
 * DAOs. ZennonixOpenDelegate is given to the RoomOpenHelper and, once the file is open, calls
 * attach, which stores the database handle and starts invalidation tracking. Each DAO getter uses
 * double-checked locking on this instance over a volatile field, so a DAO is built at most once
 * and later reads skip the lock.
 */
package com.zoho.zennonix.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zoho.zennonix.core.device.DeviceDao;
import com.zoho.zennonix.core.device.DeviceDao_Impl;
import com.zoho.zennonix.core.engage.EngagementDao;
import com.zoho.zennonix.core.engage.EngagementDao_Impl;
import com.zoho.zennonix.core.exceptions.ANRDao;
import com.zoho.zennonix.core.exceptions.ANRDao_Impl;
import com.zoho.zennonix.core.exceptions.CrashDao;
import com.zoho.zennonix.core.exceptions.CrashDao_Impl;
import com.zoho.zennonix.core.exceptions.NonFatalDao;
import com.zoho.zennonix.core.exceptions.NonFatalDao_Impl;
import com.zoho.zennonix.core.feedback.AttachmentDao;
import com.zoho.zennonix.core.feedback.AttachmentDao_Impl;
import com.zoho.zennonix.core.feedback.FeedbackDao;
import com.zoho.zennonix.core.feedback.FeedbackDao_Impl;
import com.zoho.zennonix.core.jwt.JwtDao;
import com.zoho.zennonix.core.jwt.JwtDao_Impl;
import com.zoho.zennonix.core.user.UserDao;
import com.zoho.zennonix.core.user.UserDao_Impl;
import com.zoho.zennonix.pns.PNStatsDao;
import com.zoho.zennonix.pns.PNStatsDao_Impl;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZennonixDB_Impl extends ZennonixDB {
    /**
     * Each DAO field starts null and is set once by its getter; volatile lets the unlocked
     * fast-path read see a fully constructed DAO.
     */
    public volatile FeedbackDao feedbackDao;

    public volatile NonFatalDao nonFatalDao;

    public volatile AttachmentDao attachmentDao;

    public volatile EngagementDao engagementStatsDao;

    public volatile CrashDao crashStatsDao;

    public volatile ANRDao anrDao;

    public volatile DeviceDao deviceInfoDao;

    public volatile JwtDao jwtDao;

    public volatile UserDao userInfoDao;

    public volatile PNStatsDao pnStatsDao;

    /**
     * Called by ZennonixOpenDelegate once the file is open.
     */
    final void attach(SupportSQLiteDatabase db) {
        // The handle is stored first so it is in place before invalidation tracking is set up on
        // the same database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    final List<? extends Callback> getCallbacks() {
        return mCallbacks;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker has no shadow tables or views to resolve and
        // observes only the ten table names below.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // clearAllTables uses the same ten names; adding a table means updating both lists.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ZennonixDeviceInfo","ZennonixJwtInfo","ZennonixUserInfo","EngagementStats","NonFatalStats","CrashStats","FeedbackEntity","AttachmentEntity","ANRStats","PNStats");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares these identity and legacy hashes with those recorded in the
        // database file to detect a schema that changed without a matching migration.
        RoomOpenHelper callback = new RoomOpenHelper(config,new ZennonixOpenDelegate(this),"604ca822edc81379206ca257df7be2f3", "0ff0f9a3d603a0d8627122693ddfebb8");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration helperConfiguration=new SupportSQLiteOpenHelper.Configuration(context,config.name,callback,false,false);
        // The factory taken from the configuration builds the actual helper; config.name selects
        // the database file.
        SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(helperConfiguration);
        return helper;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty whatever specs are passed in.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Only JwtDao lists converters, taken from JwtDao_Impl; every other DAO maps to an empty
        // list.
        final HashMap _typeConvertersMap=new HashMap();
        _typeConvertersMap.put(FeedbackDao.class, Collections.emptyList());
        _typeConvertersMap.put(NonFatalDao.class, Collections.emptyList());
        _typeConvertersMap.put(AttachmentDao.class, Collections.emptyList());
        _typeConvertersMap.put(EngagementDao.class, Collections.emptyList());
        _typeConvertersMap.put(CrashDao.class, Collections.emptyList());
        _typeConvertersMap.put(ANRDao.class, Collections.emptyList());
        _typeConvertersMap.put(DeviceDao.class, Collections.emptyList());
        _typeConvertersMap.put(JwtDao.class, JwtDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        _typeConvertersMap.put(PNStatsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Deleting every row is blocking work, so a call on the main thread is rejected here.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // All deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back, leaving every table as it was.
            for (String table : new String[]{"ZennonixDeviceInfo","ZennonixJwtInfo","ZennonixUserInfo","EngagementStats","NonFatalStats","CrashStats","FeedbackEntity","AttachmentEntity","ANRStats","PNStats"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file; VACUUM then reclaims the freed space, but only outside a transaction, since
            // SQLite refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final FeedbackDao getFeedbackDao() {
        // Fast path without locking; the second null check inside synchronized stops two threads
        // that both saw null from building two DAOs. The getters below follow the same pattern.
        if (feedbackDao != null) {
            return feedbackDao;
        } else {
            synchronized(this) {
                if(feedbackDao == null) {
                    feedbackDao = new FeedbackDao_Impl(this);
                }
                return feedbackDao;
            }
        }
    }

    @Override
    public final NonFatalDao getNonFatalDao() {
        if (nonFatalDao != null) {
            return nonFatalDao;
        } else {
            synchronized(this) {
                if(nonFatalDao == null) {
                    nonFatalDao = new NonFatalDao_Impl(this);
                }
                return nonFatalDao;
            }
        }
    }

    @Override
    public final AttachmentDao getAttachmentDao() {
        if (attachmentDao != null) {
            return attachmentDao;
        } else {
            synchronized(this) {
                if(attachmentDao == null) {
                    attachmentDao = new AttachmentDao_Impl(this);
                }
                return attachmentDao;
            }
        }
    }

    @Override
    public final EngagementDao getEngagementDao() {
        // The field is named engagementStatsDao but holds the EngagementDao returned here.
        if (engagementStatsDao != null) {
            return engagementStatsDao;
        } else {
            synchronized(this) {
                if(engagementStatsDao == null) {
                    engagementStatsDao = new EngagementDao_Impl(this);
                }
                return engagementStatsDao;
            }
        }
    }

    @Override
    public final CrashDao getCrashDao() {
        // Likewise crashStatsDao holds the CrashDao.
        if (crashStatsDao != null) {
            return crashStatsDao;
        } else {
            synchronized(this) {
                if(crashStatsDao == null) {
                    crashStatsDao = new CrashDao_Impl(this);
                }
                return crashStatsDao;
            }
        }
    }

    @Override
    public final DeviceDao getDeviceDao() {
        // deviceInfoDao and, below, userInfoDao hold the DeviceDao and UserDao.
        if (deviceInfoDao != null) {
            return deviceInfoDao;
        } else {
            synchronized(this) {
                if(deviceInfoDao == null) {
                    deviceInfoDao = new DeviceDao_Impl(this);
                }
                return deviceInfoDao;
            }
        }
    }

    @Override
    public final UserDao getUserDao() {
        if (userInfoDao != null) {
            return userInfoDao;
        } else {
            synchronized(this) {
                if(userInfoDao == null) {
                    userInfoDao = new UserDao_Impl(this);
                }
                return userInfoDao;
            }
        }
    }

    @Override
    public final ANRDao getAnrDao() {
        if (anrDao != null) {
            return anrDao;
        } else {
            synchronized(this) {
                if(anrDao == null) {
                    anrDao = new ANRDao_Impl(this);
                }
                return anrDao;
            }
        }
    }

    @Override
    public final JwtDao getJwtDao() {
        if (jwtDao != null) {
            return jwtDao;
        } else {
            synchronized(this) {
                if(jwtDao == null) {
                    // JwtDao_Impl also supplies the converters reported for JwtDao in
                    // getRequiredTypeConverters.
                    jwtDao = new JwtDao_Impl(this);
                }
                return jwtDao;
            }
        }
    }

    @Override
    public final PNStatsDao getPNStatsDao() {
        if (pnStatsDao != null) {
            return pnStatsDao;
        } else {
            synchronized(this) {
                if(pnStatsDao == null) {
                    // Last lazily built DAO, created on first use like the others.
                    pnStatsDao = new PNStatsDao_Impl(this);
                }
                return pnStatsDao;
            }
        }
    }
}
