/*
 * Coroutine body that loads a bitmap from a fixed File through the context's content resolver,
 * passing the file's absolute path and 4096 to the loader. It finishes in a single invokeSuspend
 * call because it never suspends.
 */
package app.translate.ui2;

import android.content.ContentResolver;
import android.content.Context;

import java.io.File;

import app.util.BitmapLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Loads the image from the given file through the content resolver.
 */
public final class ReadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final File file;

    public ReadFileCoroutine(Context context, File file, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the context and the file into a new instance bound to the given
        // continuation.
        return new ReadFileCoroutine(this.context, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Starts a new instance and resumes it with Unit. The scope argument is only cast.
        return ((ReadFileCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any loading starts.
        ResultKt.throwOnFailure(obj);
        ContentResolver contentResolver = this.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // Unlike the state-based loader, the path comes straight from the file, so no null check
        // on a state is needed.
        String absolutePath = this.file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return BitmapLoader.loadScaled(contentResolver, absolutePath, 4096);
    }
}
