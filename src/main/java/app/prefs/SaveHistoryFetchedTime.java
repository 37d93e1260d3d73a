package app.prefs;

import I2.Key;
import I2.MutablePreferences;
import Z8.Unit;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import app.layout.measure.I6_2;

public final class SaveHistoryFetchedTime extends SuspendLambda implements Function2 {
    public Object result;
    public final long time;

    public SaveHistoryFetchedTime(long time, Continuation continuation) {
        super(2, continuation);
        this.time = time;
    }

    @Override
    public final Continuation d(Continuation continuation, Object value) {
        SaveHistoryFetchedTime saveHistoryFetchedTime = new SaveHistoryFetchedTime(time, continuation);
        saveHistoryFetchedTime.result = value;
        return saveHistoryFetchedTime;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((SaveHistoryFetchedTime) d((Continuation) completion, editor)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key ocrSourceLanguage = PreferenceKeys.ocrSourceLanguage;
        editor.set(PreferenceKeys.historyFetchedTime, new Long(time));
        return Unit.INSTANCE;
    }
}
