package app.prefs;

import I2.b_2;
import Z8.Unit;
import a9.l_2;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import java.util.ArrayList;
import m9.Function2;

/**
 * Suspend block that saves a list of strings as one comma-joined value under recentLanguages.
 */
public final class StoreJoinedListContinuation extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final ArrayList<String> $items;
    public Object L$0;

    public StoreJoinedListContinuation(ArrayList<String> arrayList, Continuation continuation) {
        super(2, continuation);
        this.$items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The same list reference is shared with the copy, so changes to it before the block runs
        // show up in the stored text.
        StoreJoinedListContinuation storeJoinedListContinuation = new StoreJoinedListContinuation(this.$items, continuation);
        storeJoinedListContinuation.L$0 = obj;
        return storeJoinedListContinuation;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreJoinedListContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ((b_2) this.L$0).d(PreferenceKeys.recentLanguages, l_2.E(this.$items, ",", null, null, null, 62));
        return Unit.INSTANCE;
    }
}
