/*
 * Stores the time at which history was last fetched. The long comes in through the constructor,
 * and invokeSuspend writes it under historyFetchedTime in the receiver MutablePreferences that
 * create kept in result.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SaveHistoryFetchedTime extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final long time;

    public SaveHistoryFetchedTime(long time, Continuation continuation) {
        super(2, continuation);
        this.time = time;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The time is copied from this instance to the new one, and the receiver is stored so
        // invokeSuspend can find the editor.
        SaveHistoryFetchedTime saveHistoryFetchedTime = new SaveHistoryFetchedTime(time, continuation);
        saveHistoryFetchedTime.result = value;
        return saveHistoryFetchedTime;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((SaveHistoryFetchedTime) create(editor, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key ocrSourceLanguage = PreferenceKeys.ocrSourceLanguage;
        // Overwrites any earlier value; for example, a stored 1000 becomes the new time.
        editor.set(PreferenceKeys.historyFetchedTime, new Long(time));
        return Unit.INSTANCE;
    }
}
