/*
 * Resets the guest auto-translate counters in the receiver MutablePreferences and records when the
 * reset happened. The reset date comes in through the constructor. create copies it into each new
 * instance, and the receiver is kept in result.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ResetGuestAutoTranslateSessions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String lastResetDate;
    public Object result;

    public ResetGuestAutoTranslateSessions(String date, Continuation continuation) {
        super(2, continuation);
        this.lastResetDate = date;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The date must be passed on here because invokeSuspend writes the copy's lastResetDate,
        // not the original's.
        ResetGuestAutoTranslateSessions resetGuestAutoTranslateSessions = new ResetGuestAutoTranslateSessions(lastResetDate, continuation);
        resetGuestAutoTranslateSessions.result = value;
        return resetGuestAutoTranslateSessions;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((ResetGuestAutoTranslateSessions) create(editor, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key ocrSourceLanguage = PreferenceKeys.ocrSourceLanguage;
        // The three writes happen in one body, so the count of 0, the cleared dismissal flag and
        // the new date are all set by the same run. The date string is stored as given.
        editor.set(PreferenceKeys.guestAutoTranslateSessionCount, new Integer(0));
        editor.set(PreferenceKeys.guestAutoTranslateAlertDismissed, Boolean.FALSE);
        editor.set(PreferenceKeys.guestAutoTranslateLastResetDate, lastResetDate);
        return Unit.INSTANCE;
    }
}
