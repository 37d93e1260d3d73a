/*
 * Declares the Room database for this module's local data as an abstract RoomDatabase with ten DAO
 * accessors covering feedback, attachments, engagement, crash, ANR and non-fatal records, device,
 * JWT, user info and PNStats. ZennonixDB_Impl implements each accessor by creating its DAO on
 * first use and returning the cached instance afterwards.
 */
package com.zoho.zennonix.core;

import com.zoho.zennonix.core.device.DeviceDao;
import com.zoho.zennonix.core.exceptions.ANRDao;
import com.zoho.zennonix.core.exceptions.CrashDao;

import com.zoho.zennonix.core.feedback.AttachmentDao;

import com.zoho.zennonix.pns.PNStatsDao;

import com.zoho.zennonix.core.exceptions.NonFatalDao;

import androidx.room.RoomDatabase;

import com.zoho.zennonix.core.feedback.FeedbackDao;

import com.zoho.zennonix.core.engage.EngagementDao;
import com.zoho.zennonix.core.jwt.JwtDao;
import com.zoho.zennonix.core.user.UserDao;

public abstract class ZennonixDB extends RoomDatabase {
    public abstract FeedbackDao getFeedbackDao();

    public abstract NonFatalDao getNonFatalDao();

    public abstract AttachmentDao getAttachmentDao();

    public abstract EngagementDao getEngagementDao();

    public abstract CrashDao getCrashDao();

    public abstract ANRDao getAnrDao();

    public abstract DeviceDao getDeviceDao();

    public abstract JwtDao getJwtDao();

    public abstract UserDao getUserDao();

    public abstract PNStatsDao getPNStatsDao();
}
