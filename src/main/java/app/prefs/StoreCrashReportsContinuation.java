package app.prefs;

import I2.b_2;
import I2.e_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that stores the crash-report flag in the editor given as its first argument. A
 * fresh instance is made per call, carrying the captured boolean.
 */
public final class StoreCrashReportsContinuation extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    public Object L$0;

    public StoreCrashReportsContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreCrashReportsContinuation storeCrashReportsContinuation = new StoreCrashReportsContinuation(this.$enabled, continuation);
        // The editor arrives as the create argument and is read back from L$0 when the block runs.
        storeCrashReportsContinuation.L$0 = obj;
        return storeCrashReportsContinuation;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreCrashReportsContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is thrown here, so a failed resume never writes the key.
        ResultUtils.throwOnFailure(obj);
        b_2 settingsEditor = (b_2) this.L$0;
        e_2 settingKey = PrefKeys.CRASH_REPORTS_KEY;
        settingsEditor.d(PrefKeys.CRASH_REPORTS_KEY, this.$enabled);
        return Unit.INSTANCE;
    }
}
