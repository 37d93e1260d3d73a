/*
 * Shows a short "Unsupported content type" toast and closes the share activity, as a coroutine
 * body. create makes a new copy bound to the same activity, and invoke runs that copy's body at
 * once and returns Unit.
 */
package app.translate.ui;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.zoho.translate.ExplicitShareActivity;

public final class UnsupportedContentToast extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExplicitShareActivity activity;

    public UnsupportedContentToast(ExplicitShareActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scopeAsObject, Continuation continuation) {
        return new UnsupportedContentToast(activity, continuation);
    }

    @Override
    public final Object invoke(Object scopeAsObject, Object continuation) {
        CoroutineScope scopeAsCoroutineScope = (CoroutineScope) scopeAsObject;
        Continuation continuationAsContinuation = (Continuation) continuation;
        UnsupportedContentToast toast = (UnsupportedContentToast) create(scopeAsCoroutineScope, continuationAsContinuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so its result is ignored and Unit is returned
        // directly.
        toast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Toast.makeText needs a thread with a Looper, so this must run on one, such as the main
        // thread.
        Toast.makeText(activity, "Unsupported content type", Toast.LENGTH_SHORT).show();
        activity.finish();
        return Unit.INSTANCE;
    }
}
