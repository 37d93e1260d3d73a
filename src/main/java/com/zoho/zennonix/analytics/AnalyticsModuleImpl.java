/*
 * Acts as the single analytics Module instance and its environment. It hands engagement events to
 * the EngagementTracker stored in analyticsConfig and exposes the module's preferences, the app
 * context from ServiceLocator and the tracker as its MarkerType config. Profile or pair configs
 * are returned only while the matching AnalyticsConstants flag is on. setup skips events when
 * tracking is disabled, and syncEngagements forwards to the tracker and passes suspension through.
 */
package com.zoho.zennonix.analytics;

import E7.PrimaryConfig;
import E7.SecondaryConfig;
import E7.TertiaryConfig;

import Z8.p_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import d9.d_2;

import app.analytics.AnalyticsConstants;
import app.analytics.ZennonixEnvironment;

import p7.PrimaryConfigImpl;
import p7.SecondaryConfigImpl;

import app.session2.SessionProviders;

import app.store.ZennonixTransactions;
import app.store.Module;
import app.store.ModuleType;

import x9.A_2;

import zennonix.di.ServiceLocator;

import app.engagement.BufferEngagementCoroutine;
import app.engagement.EngagementEvent;
import app.engagement.EngagementTracker;
import app.engagement.MarkerType;
import kotlin.Unit;

public final class AnalyticsModuleImpl extends Module implements ZennonixEnvironment {

    public static final AnalyticsModuleImpl INSTANCE = new AnalyticsModuleImpl();

    private AnalyticsModuleImpl() {
    }

    @Override
    public void setup(EngagementEvent engagement) {
        EngagementTracker tracker = (EngagementTracker) analyticsConfig.getValue();
        if (!tracker.trackingSettings.isTrackingEnabled()) {
            // Boolean.parseBoolean accepts only "true" in any case, so the log line appears only
            // when the debug flag string says so; either way the event is dropped.
            if (Boolean.parseBoolean(ZennonixTransactions.getResourceProcessor().getDebugFlag())) {
                Log.d("Zennonix Debug", "Usage tracking has been disabled, engagement will not be tracked.", null);
                return;
            }
            return;
        }
        A_2.x(A_2.c(tracker.dispatcher), null, 0, new BufferEngagementCoroutine(tracker, engagement, null), 3);
    }

    @Override
    public SharedPreferences getPreferences() {
        return getModulePreferences();
    }

    @Override
    public Context getContext() {
        Context appContext = ServiceLocator.appContext;
        return ServiceLocator.getAppContext();
    }

    @Override
    public MarkerType getConfig() {
        return (MarkerType) analyticsConfig.getValue();
    }

    @Override
    public PrimaryConfig getPrimaryConfig() {
        // Returns null while loggingEnabled is off, so callers must handle a missing
        // PrimaryConfig.
        if (AnalyticsConstants.loggingEnabled) {
            return (PrimaryConfigImpl) SessionProviders.profileLazy.getValue();
        }
        return null;
    }

    @Override
    public SecondaryConfig getSecondaryConfig() {
        // Same null rule, gated by debugMode instead.
        if (AnalyticsConstants.debugMode) {
            return (SecondaryConfigImpl) SessionProviders.pairLazy.getValue();
        }
        return null;
    }

    @Override
    public TertiaryConfig getTertiaryConfig() {
        AnalyticsModuleImpl module = AnalyticsConstants.module;
        return null;
    }

    @Override
    public ModuleType getModuleType() {
        return ModuleType.ANALYTICS;
    }

    @Override
    public void sync() {
    }

    public Object syncEngagements(d_2<? super p_2> continuation) {
        Object value = ((EngagementTracker) analyticsConfig.getValue()).syncEngagements(continuation);
        // If the tracker suspends, the COROUTINE_SUSPENDED marker goes back unchanged so the
        // caller resumes later; a finished sync yields Unit.
        if (value == e9.a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return Unit.INSTANCE;
    }

    public int getType() {
        return 0;
    }
}
