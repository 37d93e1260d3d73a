/*
 * Coroutine body that reads the path held in a Compose state and returns the bitmap loaded from
 * that path through the context's content resolver, passing 2048 to the loader. It has no
 * suspension points, so a single call to invokeSuspend produces the result.
 */
package app.translate.ui2;

import android.content.ContentResolver;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.util.BitmapLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Loads the image at the stored path through the content resolver.
 */
public final class ReadContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState pathState;

    public ReadContentCoroutine(Context context, MutableState pathState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.pathState = pathState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that copies only the context and the path state. The
        // continuation ties it to the caller.
        return new ReadContentCoroutine(this.context, this.pathState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invocation builds a new instance and runs it at once, with Unit as the resume
        // value.
        return ((ReadContentCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ContentResolver contentResolver = this.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String value = (String) this.pathState.getValue();
        // The path state must be set before this runs; a null path throws here.
        Intrinsics.checkNotNull(value);
        return BitmapLoader.loadScaled(contentResolver, value, 2048);
    }
}
