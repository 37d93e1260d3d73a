/*
 * Suspending block that flattens a list of strings into one comma-separated string and writes it
 * under recentLanguages in the MutablePreferences given to invoke.
 */
package app.prefs;

import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class StoreJoinedListContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * The list reference is kept and read only when the block runs, so any changes made to the
     * list before then are what gets stored.
     */
    public final ArrayList<String> $items;
    public Object L$0;

    public StoreJoinedListContinuation(ArrayList<String> arrayList, Continuation continuation) {
        super(2, continuation);
        this.$items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreJoinedListContinuation storeJoinedListContinuation = new StoreJoinedListContinuation(this.$items, continuation);
        storeJoinedListContinuation.L$0 = obj;
        return storeJoinedListContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreJoinedListContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.recentLanguages, CollectionsKt.joinToString(this.$items, ",", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
