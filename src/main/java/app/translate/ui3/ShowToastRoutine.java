/*
 * A coroutine body that shows a short toast with the offline_model_downloading string. Nothing in
 * it suspends, so the body runs to completion on whichever dispatcher it is launched on.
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

public final class ShowToastRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ShowToastRoutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the context into a new instance bound to the continuation.
        return new ShowToastRoutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ShowToastRoutine routine = (ShowToastRoutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit as the resume value, and returns Unit.
        routine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result before the toast is shown.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.context, this.context.getString(R.string.offline_model_downloading), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
