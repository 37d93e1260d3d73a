package app.prefs;

import Z8.Unit;
import analytics.AnalyticsConfig;
import android.content.Context;
import app.translate.ui.AppServices;
import com.zoho.translate.TranslateApplication;
import consent.TrackingConsent;
import d9.Continuation;
import d9.EmptyCoroutineContext;
import f9.SuspendLambda;
import m9.Function2;
import t9.KProperty;
import app.layout.measure.I6_2;
import x9.BuildersKt;
import x9.CoroutineScope;

public final class ApplyUsageTrackingConsent extends SuspendLambda implements Function2 {
    @Override
    public final Continuation d(Continuation continuation, Object value) {
        return new ApplyUsageTrackingConsent(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        return ((ApplyUsageTrackingConsent) d((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        AppServices appServices = TranslateApplication.contextHolder;
        UserPreferences userPrefs = AppServices.getSession();
        KProperty[] properties = UserPreferences.delegatedProperties;
        ReadExcludePiiFlag readExcludePiiFlag = new ReadExcludePiiFlag(userPrefs, null);
        // When set, tracking is reported without personal data.
        boolean excludePii = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, readExcludePiiFlag);
        if (userPrefs.readCacheFlag() && UserPreferences.readSyncFlag(userPrefs)) {
            TrackingConsent consent = excludePii ? TrackingConsent.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
                    : TrackingConsent.USAGE_AND_CRASH_TRACKING_WITH_PII;
            Context context = AnalyticsConfig.appContext;
            AnalyticsConfig.getInstance().setTrackingState(consent.code);
        } else if (userPrefs.readCacheFlag() && !UserPreferences.readSyncFlag(userPrefs)) {
            TrackingConsent consent = excludePii ? TrackingConsent.ONLY_USAGE_TRACKING_WITHOUT_PII : TrackingConsent.ONLY_USAGE_TRACKING_WITH_PII;
            Context context = AnalyticsConfig.appContext;
            AnalyticsConfig.getInstance().setTrackingState(consent.code);
        } else if (!userPrefs.readCacheFlag() && UserPreferences.readSyncFlag(userPrefs)) {
            TrackingConsent consent = excludePii ? TrackingConsent.ONLY_CRASH_TRACKING_WITHOUT_PII : TrackingConsent.ONLY_CRASH_TRACKING_WITH_PII;
            Context context = AnalyticsConfig.appContext;
            AnalyticsConfig.getInstance().setTrackingState(consent.code);
        } else {
            Context context = AnalyticsConfig.appContext;
            AnalyticsConfig.getInstance().setTrackingState(-1);
        }
        return Unit.INSTANCE;
    }

    public ApplyUsageTrackingConsent(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
