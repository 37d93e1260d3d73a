/*
 * Stores the history paging offset. The long comes in through the constructor, and invokeSuspend
 * writes it under historyOffset in the receiver MutablePreferences that create kept in result.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SaveHistoryOffset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long offset;
    public Object result;

    public SaveHistoryOffset(long offset, Continuation continuation) {
        super(2, continuation);
        this.offset = offset;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The offset is copied into the new instance along with the receiver, since invokeSuspend
        // reads both from that instance.
        SaveHistoryOffset saveHistoryOffset = new SaveHistoryOffset(offset, continuation);
        saveHistoryOffset.result = value;
        return saveHistoryOffset;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((SaveHistoryOffset) create(editor, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key ocrSourceLanguage = PreferenceKeys.ocrSourceLanguage;
        // Replaces any previous offset; an offset of 0 is stored as 0, not removed.
        editor.set(PreferenceKeys.historyOffset, new Long(offset));
        return Unit.INSTANCE;
    }
}
