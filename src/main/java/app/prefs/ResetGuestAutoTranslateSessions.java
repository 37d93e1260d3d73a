package app.prefs;

import I2.Key;
import I2.MutablePreferences;
import Z8.Unit;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import app.layout.measure.I6_2;

public final class ResetGuestAutoTranslateSessions extends SuspendLambda implements Function2 {
    public final String lastResetDate;
    public Object result;

    public ResetGuestAutoTranslateSessions(String date, Continuation continuation) {
        super(2, continuation);
        this.lastResetDate = date;
    }

    @Override
    public final Continuation d(Continuation continuation, Object value) {
        ResetGuestAutoTranslateSessions resetGuestAutoTranslateSessions = new ResetGuestAutoTranslateSessions(lastResetDate, continuation);
        resetGuestAutoTranslateSessions.result = value;
        return resetGuestAutoTranslateSessions;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((ResetGuestAutoTranslateSessions) d((Continuation) completion, editor)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key ocrSourceLanguage = PreferenceKeys.ocrSourceLanguage;
        editor.set(PreferenceKeys.guestAutoTranslateSessionCount, new Integer(0));
        editor.set(PreferenceKeys.guestAutoTranslateAlertDismissed, Boolean.FALSE);
        editor.set(PreferenceKeys.guestAutoTranslateLastResetDate, lastResetDate);
        return Unit.INSTANCE;
    }
}
