/*
 * Writes the boolean given to the constructor into the receiver MutablePreferences under
 * PrefKeys.SEND_ANONYMOUS_KEY. create keeps the receiver in result and copies the value, and
 * invokeSuspend does the single write.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetSmartMicToastFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final boolean value;

    public SetSmartMicToastFlag(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Both the flag value and the receiver are carried to the new instance, since the body
        // reads them from there.
        SetSmartMicToastFlag setSmartMicToastFlag = new SetSmartMicToastFlag(this.value, continuation);
        setSmartMicToastFlag.result = receiver;
        return setSmartMicToastFlag;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((SetSmartMicToastFlag) create(editor, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key crashReportsKey = PrefKeys.CRASH_REPORTS_KEY;
        // Overwrites any earlier value under this key with exactly the constructor's boolean.
        editor.set(PrefKeys.SEND_ANONYMOUS_KEY, value);
        return Unit.INSTANCE;
    }
}
