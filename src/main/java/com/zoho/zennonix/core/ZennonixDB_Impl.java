package com.zoho.zennonix.core;

import A7.AnrStatsQueries;
import A7.CrashStatsDao;
import A7.LanguageDeleteAdapter;
import A7.LanguageInsertionAdapter;
import A7.NonFatalStatsDao;
import A7.StatsDeleteQuery;

import C7.DeviceInfoDao;
import C7.JwtInfoDao;

import D7.AnrStatsSuspendOwner;

import L7.NonFatalDao;

import N7.TranslationStateCallback;

import R0.h_2;

import X3.ProcessAdapter;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t3.g_2;
import t3.n_2;

import app.zennonix.sync2.ZennonixDao;

import y3.a_2;
import y3.c_2;

import app.engagement.EngagementDao;

public final class ZennonixDB_Impl extends ZennonixDB {
    /**
     * Volatile so the unsynchronised null check in each getter sees a fully published DAO.
     */
    public volatile ZennonixDao feedbackDao;

    public volatile NonFatalDao nonFatalDao;

    public volatile AnrStatsSuspendOwner attachmentDao;

    public volatile EngagementDao engagementStatsDao;

    public volatile NonFatalStatsDao crashStatsDao;

    public volatile CrashStatsDao deviceInfoDao;

    public volatile AnrStatsQueries userInfoDao;

    public volatile TranslationStateCallback pnStatsDao;

    @Override
    public final n_2 e() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new n_2(this, shadowTablesMap, viewTables, "ZennonixDeviceInfo","ZennonixJwtInfo","ZennonixUserInfo","EngagementStats","NonFatalStats","CrashStats","FeedbackEntity","AttachmentEntity","ANRStats","PNStats");
    }

    @Override
    public final c_2 f(g_2 config) {
        // The two hashes are checked against the stored schema on open; changing the schema
        // without changing them breaks that check.
        h_2 callback = new h_2(config,new P3.ZennonixOpenDelegate(this),"604ca822edc81379206ca257df7be2f3", "0ff0f9a3d603a0d8627122693ddfebb8");
        Context context = config.a;
        a_2 helperConfiguration=new a_2(context,config.b,callback,false,false);
        c_2 helper = config.c.f(helperConfiguration);
        return helper;
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new u3.a_2[0]);
    }

    @Override
    public final Set i() {
        return new HashSet<>();
    }

    @Override
    public final Map j() {
        final HashMap _typeConvertersMap=new HashMap();
        _typeConvertersMap.put(ZennonixDao.class, Collections.emptyList());
        _typeConvertersMap.put(NonFatalDao.class, Collections.emptyList());
        _typeConvertersMap.put(AnrStatsSuspendOwner.class, Collections.emptyList());
        _typeConvertersMap.put(EngagementDao.class, Collections.emptyList());
        _typeConvertersMap.put(NonFatalStatsDao.class, Collections.emptyList());
        _typeConvertersMap.put(CrashStatsDao.class, Collections.emptyList());
        _typeConvertersMap.put(DeviceInfoDao.class, Collections.emptyList());
        _typeConvertersMap.put(JwtInfoDao.class, Collections.emptyList());
        _typeConvertersMap.put(AnrStatsQueries.class, Collections.emptyList());
        _typeConvertersMap.put(TranslationStateCallback.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ZennonixDao getFeedbackDao() {
        if (feedbackDao != null) {
            return feedbackDao;
        } else {
            synchronized(this) {
                if(feedbackDao == null) {
                    ZennonixDao dao = new ZennonixDao();
                    dao.database = this;
                    // The numeric argument selects which statement each adapter runs; the same
                    // adapter class with another number runs a different statement.
                    dao.insertionAdapter = new LanguageInsertionAdapter(this, 14);
                    dao.deletionAdapter = new LanguageDeleteAdapter(this, 10);
                    dao.processAdapter = new ProcessAdapter(this, 18);
                    // The DAO is assigned to the field only after all its adapters are set, so
                    // other threads never see a half-built DAO.
                    feedbackDao = dao;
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
                    NonFatalDao dao = new NonFatalDao();
                    dao.database = this;
                    dao.insertionAdapter = new LanguageInsertionAdapter(this, 3);
                    dao.deletionAdapter = new LanguageDeleteAdapter(this, 3);
                    // This query object is built but kept nowhere; only the one built with 11 is
                    // stored.
                    new StatsDeleteQuery(this, 10);
                    dao.deleteQuery = new StatsDeleteQuery(this, 11);
                    nonFatalDao = dao;
                }
                return nonFatalDao;
            }
        }
    }

    @Override
    public final AnrStatsSuspendOwner getAttachmentDao() {
        if (attachmentDao != null) {
            return attachmentDao;
        } else {
            synchronized(this) {
                if(attachmentDao == null) {
                    attachmentDao = new AnrStatsSuspendOwner(this);
                }
                return attachmentDao;
            }
        }
    }

    @Override
    public final EngagementDao getEngagementStatsDao() {
        if (engagementStatsDao != null) {
            return engagementStatsDao;
        } else {
            synchronized(this) {
                if(engagementStatsDao == null) {
                    engagementStatsDao = new EngagementDao(this);
                }
                return engagementStatsDao;
            }
        }
    }

    @Override
    public final NonFatalStatsDao getCrashStatsDao() {
        if (crashStatsDao != null) {
            return crashStatsDao;
        } else {
            synchronized(this) {
                if(crashStatsDao == null) {
                    crashStatsDao = new NonFatalStatsDao(this);
                }
                return crashStatsDao;
            }
        }
    }

    @Override
    public final CrashStatsDao getDeviceInfoDao() {
        if (deviceInfoDao != null) {
            return deviceInfoDao;
        } else {
            synchronized(this) {
                if(deviceInfoDao == null) {
                    deviceInfoDao = new CrashStatsDao(this);
                }
                return deviceInfoDao;
            }
        }
    }

    @Override
    public final AnrStatsQueries getUserInfoDao() {
        if (userInfoDao != null) {
            return userInfoDao;
        } else {
            synchronized(this) {
                if(userInfoDao == null) {
                    userInfoDao = new AnrStatsQueries(this);
                }
                return userInfoDao;
            }
        }
    }

    @Override
    public final TranslationStateCallback getPNStatsDao() {
        if (pnStatsDao != null) {
            return pnStatsDao;
        } else {
            synchronized(this) {
                if(pnStatsDao == null) {
                    pnStatsDao = new TranslationStateCallback(this);
                }
                return pnStatsDao;
            }
        }
    }
}
