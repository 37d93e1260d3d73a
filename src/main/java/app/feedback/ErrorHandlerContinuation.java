/*
 * Suspend body that shows the language-detection failure dialog; TokenFetchCallback launches it on
 * the main dispatcher when a token fetch fails.
 */
package app.feedback;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.translate.ui.ServiceFactory;
import app.util.AlertHelper;

public final class ErrorHandlerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    /**
     * The context is kept for building the message and the dialog; the continuation may be null
     * when the coroutine is launched.
     */
    public ErrorHandlerContinuation(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each start gets a fresh instance carrying the same
        // context.
        return new ErrorHandlerContinuation(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorHandlerContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume before any UI is shown.
        ResultKt.throwOnFailure(obj);
        Context mContext = context;
        String string = mContext.getString(app.translate.R.string.unable_detect_language);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Only the message, the alert_ok label, a false flag and a ServiceFactory(1) are supplied;
        // the other slots are null.
        AlertHelper.showDialogWithDefaults(mContext, string, null, null, mContext.getString(app.translate.R.string.alert_ok), false, null, new ServiceFactory(1), 108);
        return Unit.INSTANCE;
    }
}
