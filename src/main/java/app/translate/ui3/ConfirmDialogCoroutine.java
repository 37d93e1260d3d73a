/*
 * Coroutine body that, when started, shows a two-button dialog about auto-translation in guest
 * mode. It has no suspension point, so invokeSuspend runs once to completion on whatever
 * dispatcher launched it. One button action is DispatchAction kind 3 on the screen view model; the
 * other wraps onConfirm and the translation callback in ExplicitShareCallback kind 7.
 */
package app.translate.ui3;

import android.content.Context;

import app.translate.TranslateScreenViewModel;
import app.translate.ui.ExplicitShareCallback;
import app.translate.ui2.DispatchAction;
import app.util.AlertHelper;
import com.zoho.translate.R;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final TranslateScreenViewModel viewModel;
    public final Function1 onConfirm;
    public final TranslationCallback callbacks;

    public ConfirmDialogCoroutine(Context context, TranslateScreenViewModel viewModel, Function1 onConfirm, TranslationCallback callbacks, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
        this.callbacks = callbacks;
    }



    /**
     * Builds a fresh instance with the same captured values; the scope argument is not stored
     * because the body never uses it.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmDialogCoroutine(context, viewModel, onConfirm, callbacks, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ConfirmDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * obj is the resume result; throwOnFailure rethrows if the coroutine was resumed with a
     * failure, and then no dialog is shown.
     */
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context2 = context;
        // Only the message string gets a null check; title, sign-in and continue labels go
        // straight to the helper.
        String string = context2.getString(R.string.guest_mode_auto_translate_title);
        String string1 = context2.getString(R.string.guest_mode_auto_translate);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
        String string2 = context2.getString(R.string.sign_in);
        String string3 = context2.getString(R.string.guest_mode_auto_continue);
        // Arguments go as message, title, then the continue label before the sign-in label;
        // reordering them changes which label the helper receives in each slot. The trailing 32 is
        // passed through unchanged.
        AlertHelper.showDialogWithDefaults(context, string1, string, string3, string2, false, new DispatchAction(viewModel, 3), new ExplicitShareCallback(onConfirm, 7, callbacks), 32);
        return Unit.INSTANCE;
    }
}
