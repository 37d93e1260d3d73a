/*
 * Coroutine body that turns a stream error string into a long toast. The string comes from the
 * captured MutableState; null means there is nothing to show, and the body returns at once. Any
 * non-null value picks a message, the toast is shown with the captured Context, and the view
 * model's targetLanguageState is then set to null. The body never suspends, so a single invoke
 * runs it to completion.
 */
package app.camera2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.translate.TranslationViewModel3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToastErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final TranslationViewModel3 viewModel;
    public final MutableState prevPts;

    public ToastErrorEffect(Context context, TranslationViewModel3 viewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.prevPts = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.prevPts;
        return new ToastErrorEffect(this.context, this.viewModel, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create builds a fresh instance with the same context, view model and state, so each
        // invoke runs on its own copy.
        ToastErrorEffect toastErrorEffect = (ToastErrorEffect) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toastErrorEffect.invokeSuspend(unit);
        return unit;
    }

    // Shows a toast for the current stream error and clears it
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = (String) this.prevPts.getValue();
        Unit unit = Unit.INSTANCE;
        if (str == null) {
            return unit;
        }
        // This is an exact, case-sensitive match: only timeout gets the timeout message, while
        // e.g. Timeout or error get the failure message.
        boolean equals = str.equals("timeout");
        Context context = this.context;
        String string = equals ? context.getString(R.string.live_otg_stream_timeout) : context.getString(R.string.live_otg_stream_failed);
        Intrinsics.checkNotNull(string);
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
        this.viewModel.targetLanguageState.setValue(null);
        return unit;
    }
}
