/*
 * Coroutine body that loads the image referenced by a TranslationDetails item through the
 * context's ContentResolver. It passes 4096 to BitmapLoader.loadScaled and returns that result.
 */
package app.translate.ui2;

import android.content.ContentResolver;
import android.content.Context;

import com.zoho.translate.database.models.TranslationDetails;

import app.util.BitmapLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TranslationContentReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final TranslationDetails item;

    public TranslationContentReader(Context context, TranslationDetails translationDetails, Continuation d_2Var) {
        super(2, d_2Var);
        this.context = context;
        this.item = translationDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation d_2Var) {
        // Each start builds a fresh instance that captures the same context and item.
        return new TranslationContentReader(context, item, d_2Var);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((TranslationContentReader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it runs to completion on its first resume; a failed
        // resume value is rethrown before any work.
        ResultKt.throwOnFailure(obj);
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        String strB = item.getImagePath();
        // An item without an image path throws NullPointerException here and never reaches the
        // loader.
        Intrinsics.checkNotNull(strB);
        return BitmapLoader.loadScaled(contentResolver, strB, 4096);
    }
}
