/*
 * Coroutine body that shows a dialog telling the user language detection failed, with an OK label
 * as its only button text. The OK action is TranslationLambdaFactory kind 9, built from the home
 * view model, the onDismiss function and the captured state, so none of those run until the user
 * taps. No suspension happens, so the body completes in one step.
 */
package app.translate.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.camera2.TranslationLambdaFactory;
import app.translate.TranslationHomeViewModel;
import app.util.AlertHelper;
import com.zoho.translate.R;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class InfoDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final TranslationHomeViewModel viewModel;
    public final Function3 onDismiss;
    public final MutableState state;

    public InfoDialogCoroutine(Context context, TranslationHomeViewModel TranslationHomeViewModel, Function3 function3, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = TranslationHomeViewModel;
        this.onDismiss = function3;
        this.state = mutableState;
    }



    public final Continuation create(Object obj, Continuation continuation) {
        return new InfoDialogCoroutine(context, viewModel, onDismiss, state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((InfoDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context2 = context;
        String string = context2.getString(R.string.detect_language_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Title, first label and first action are null; 108 is passed through unchanged, the same
        // value the OK-only error dialog in this package uses.
        AlertHelper.showDialogWithDefaults(context, string, null, null, context2.getString(R.string.ok_capt), false, null, new TranslationLambdaFactory(viewModel, onDismiss, state, 9), 108);
        return Unit.INSTANCE;
    }
}
