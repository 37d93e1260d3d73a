/*
 * Ignores its argument and launches a toast coroutine in the stored scope on the main dispatcher:
 * ShowToastRoutine for kind 0, and ToastNotice for any other kind. The launch returns at once, and
 * the toast appears when the coroutine runs.
 */
package app.translate.ui3;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class LaunchWithContextLambda implements Function1 {
    // Selects which toast routine is launched.
    public final int kind;
    /**
     * The launched job is a child of this scope, so cancelling the scope before the job runs means
     * no toast is shown.
     */
    public final CoroutineScope scope;
    public final Context context;

    public LaunchWithContextLambda(CoroutineScope coroutineScope, Context context, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Uses the main dispatcher because Toast needs a thread with a Looper, and the
                // main thread has one.
                BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ShowToastRoutine(context, null));
                return unit;
            }
            default: {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ToastNotice(context, null));
                return unit;
            }
        }
    }
}
