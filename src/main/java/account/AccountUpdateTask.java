/*
 * A coroutine body that raises a progress flag, runs the captured option's apply with the captured
 * context, then lowers the flag. invoke builds a fresh copy through create and starts it with
 * Unit. The body has no suspension point, so it runs straight through on whatever dispatcher
 * launches it.
 */
package account;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import settings.SettingsOption;

/** Applies a chosen account setting (AccountActionCallback kind 6), with its progress shown while it runs. */
public final class AccountUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsOption option;
    public final Context context;
    public final MutableState progress;

    public AccountUpdateTask(SettingsOption option, Context context, MutableState progress, Continuation continuation) {
        // Arity 2: the lambda takes the coroutine scope and its continuation.
        super(2, continuation);
        this.option = option;
        this.context = context;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountUpdateTask(option, context, progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountUpdateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The flag reads true while apply runs and is set back to false only once apply has
        // returned.
        progress.setValue(Boolean.TRUE);
        option.apply(context);
        progress.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
