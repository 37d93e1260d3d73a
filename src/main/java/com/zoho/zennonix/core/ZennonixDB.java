package com.zoho.zennonix.core;

import A7.AnrStatsQueries;
import A7.CrashStatsDao;
import A7.NonFatalStatsDao;

import D7.AnrStatsSuspendOwner;

import N7.TranslationStateCallback;

import L7.NonFatalDao;

import t3.r_2;

import app.zennonix.sync2.ZennonixDao;

import app.engagement.EngagementDao;

/**
 * Database with one DAO accessor per table group; the concrete class builds each DAO lazily.
 */
public abstract class ZennonixDB extends r_2 {
    public abstract ZennonixDao getFeedbackDao();

    public abstract NonFatalDao getNonFatalDao();

    public abstract AnrStatsSuspendOwner getAttachmentDao();

    public abstract EngagementDao getEngagementStatsDao();

    public abstract NonFatalStatsDao getCrashStatsDao();

    /**
     * Names do not match the returned types; go by the return type when changing callers.
     */
    public abstract CrashStatsDao getDeviceInfoDao();

    public abstract AnrStatsQueries getUserInfoDao();

    public abstract TranslationStateCallback getPNStatsDao();
}
