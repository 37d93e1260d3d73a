package app.feedback;

import android.content.Context;

import app.layout.measure.ResultUtils;
import app.translate.ui.ServiceFactory;
import app.util.AlertHelper;

/**
 * Coroutine that shows the language-detection failure dialog with one OK button.
 */
public final class ErrorHandlerContinuation extends f9.SuspendLambda implements m9.Function2 {
    public final Context context;

    public ErrorHandlerContinuation(Context context, d9.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final d9.Continuation d(d9.Continuation continuation, Object obj) {
        return new ErrorHandlerContinuation(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorHandlerContinuation) d((d9.Continuation) obj2, (x9.CoroutineScope) obj)).invokeSuspend(Z8.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any UI work.
        ResultUtils.throwOnFailure(obj);
        Context mContext = context;
        String string = mContext.getString(app.translate.R.string.unable_detect_language);
        // getString is treated as non-null here; the check throws if it returns null.
        n9.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The dialog is not cancelable, and the ok label comes from resources so it is localised.
        AlertHelper.showDialogWithDefaults(mContext, string, null, null, mContext.getString(app.translate.R.string.alert_ok), false, null, new ServiceFactory(1), 108);
        return Z8.Unit.INSTANCE;
    }
}
