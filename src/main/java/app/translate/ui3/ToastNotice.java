/*
 * Coroutine body that shows a short toast saying the offline model is downloading. It keeps only
 * the context, never suspends, and returns Unit after queuing the toast. create makes a new
 * instance with the same context for each launch, so one instance can be started several times.
 */
package app.translate.ui3;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.R;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ToastNotice extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ToastNotice(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }



    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastNotice(context, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ToastNotice) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Toast.makeText needs a thread with a Looper, so this coroutine has to be launched on the
     * main thread or another Looper thread.
     */
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Toast.makeText(context, context.getString(R.string.offline_model_downloading), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
