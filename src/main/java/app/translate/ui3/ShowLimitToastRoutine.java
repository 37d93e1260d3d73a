/*
 * A coroutine body that shows a short toast with the offline_model_limit message, filled with the
 * error's source and target names. Nothing in it suspends, so invoke creates a fresh instance
 * bound to the given continuation and runs its body straight away.
 */
package app.translate.ui3;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.R;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.translate.TranslationError;

public final class ShowLimitToastRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final TranslationError error;

    public ShowLimitToastRoutine(Context context, TranslationError translationError, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation shape of a launch block.
        super(2, continuation);
        this.context = context;
        this.error = translationError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same context and error, so each start has its own state.
        return new ShowLimitToastRoutine(this.context, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ShowLimitToastRoutine routine = (ShowLimitToastRoutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        routine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows before showing anything if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        // The two names fill the string's format arguments in order, source first and then target.
        Toast.makeText(this.context, this.context.getString(R.string.offline_model_limit, this.error.sourceName, this.error.targetName), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
