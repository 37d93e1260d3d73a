package app.prefs;

import I2.Key;
import I2.MutablePreferences;
import Z8.Unit;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import app.layout.measure.I6_2;

public final class SaveHistoryOffset extends SuspendLambda implements Function2 {
    public final long offset;
    public Object result;

    public SaveHistoryOffset(long offset, Continuation continuation) {
        super(2, continuation);
        this.offset = offset;
    }

    @Override
    public final Continuation d(Continuation continuation, Object value) {
        SaveHistoryOffset saveHistoryOffset = new SaveHistoryOffset(offset, continuation);
        saveHistoryOffset.result = value;
        return saveHistoryOffset;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((SaveHistoryOffset) d((Continuation) completion, editor)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key ocrSourceLanguage = PreferenceKeys.ocrSourceLanguage;
        editor.set(PreferenceKeys.historyOffset, new Long(offset));
        return Unit.INSTANCE;
    }
}
