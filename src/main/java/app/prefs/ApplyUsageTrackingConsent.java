/*
 * Picks a usage and crash tracking level from three stored user preferences and passes it to the
 * tracking settings singleton when this suspend lambda runs. invoke builds a fresh instance
 * through create and runs invokeSuspend at once. invokeSuspend reads the session's preferences,
 * blocks to read the personal-data flag, then chooses one of seven tracking states. Nothing in the
 * body suspends, so the work is done before Unit is returned.
 */
package app.prefs;

import kotlin.Unit;
import com.zoho.zennonix.common.ZennonixSettings;
import android.content.Context;
import app.translate.ui.AppServices;
import com.zoho.translate.TranslateApplication;
import com.zoho.zennonix.common.ZennonixTrackingState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import app.compose.bridge.CoroutineBridge;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyUsageTrackingConsent extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The receiver value is ignored and the new instance carries only the completion
        // continuation, because the body reads all of its inputs from the session.
        return new ApplyUsageTrackingConsent(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        // Runs the body directly in the caller's frame with Unit as the outcome, after casting the
        // receiver to CoroutineScope.
        return ((ApplyUsageTrackingConsent) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Rethrows the error if the outcome is a failed Result, so a failed resume never reaches
        // the preference reads.
        ResultKt.throwOnFailure(outcome);
        AppServices appServices = TranslateApplication.contextHolder;
        // All three flags used below are read from this one session object.
        UserPreferences userPrefs = AppServices.getSession();
        // When set, tracking is reported without personal data.
        boolean excludePii = (Boolean) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ReadBoolFromLocalBKt.ReadBoolFromLocalB(userPrefs, c));
        // readCacheFlag turns usage tracking on and readSyncFlag turns crash tracking on, and both
        // true gives the combined state. For example, cache true, sync false and excludePii true
        // reaches the second branch and sets ONLY_USAGE_TRACKING_WITHOUT_PII. The flags are read
        // again in each condition.
        if (userPrefs.readCacheFlag() && UserPreferences.readSyncFlag(userPrefs)) {
            ZennonixTrackingState consent = excludePii ? ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
                    : ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII;
            ZennonixSettings.INSTANCE.setTrackingStatus(consent);
        } else if (userPrefs.readCacheFlag() && !UserPreferences.readSyncFlag(userPrefs)) {
            ZennonixTrackingState consent = excludePii ? ZennonixTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII : ZennonixTrackingState.ONLY_USAGE_TRACKING_WITH_PII;
            ZennonixSettings.INSTANCE.setTrackingStatus(consent);
        } else if (!userPrefs.readCacheFlag() && UserPreferences.readSyncFlag(userPrefs)) {
            ZennonixTrackingState consent = excludePii ? ZennonixTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII : ZennonixTrackingState.ONLY_CRASH_TRACKING_WITH_PII;
            ZennonixSettings.INSTANCE.setTrackingStatus(consent);
        } else {
            // Reached when both flags are false, so the personal-data flag has no effect on this
            // state.
            ZennonixSettings.INSTANCE.setTrackingStatus(ZennonixTrackingState.NO_TRACKING);
        }
        return Unit.INSTANCE;
    }

    public ApplyUsageTrackingConsent(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
