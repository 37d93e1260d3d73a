package app.prefs;

import kotlin.Unit;
import analytics.AnalyticsConfig;
import android.content.Context;
import app.translate.ui.AppServices;
import com.zoho.translate.TranslateApplication;
import consent.TrackingConsent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyUsageTrackingConsent extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyUsageTrackingConsent(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        return ((ApplyUsageTrackingConsent) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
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
