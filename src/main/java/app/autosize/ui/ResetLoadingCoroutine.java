/*
 * Coroutine body run when a token is received: clears the screen's loading flag and the view
 * model's loading flag, marks the view model signed in, then calls onDone, all in one step with no
 * suspension.
 */
package app.autosize.ui;

import app.translate.TranslateScreenViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TranslateScreenViewModel viewModel;

    public final Function0 onDone;

    public final MutableState loadingState;

    public ResetLoadingCoroutine(TranslateScreenViewModel viewModel, Function0 onDone, MutableState loadingState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetLoadingCoroutine(this.viewModel, this.onDone, this.loadingState, completion);
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        return ((ResetLoadingCoroutine) create(scope, (Continuation) completionObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before any state changes, so a failure leaves loading and
        // sign-in untouched.
        ResultKt.throwOnFailure(result);
        Boolean notLoading = Boolean.FALSE;
        this.loadingState.setValue(notLoading);
        this.viewModel.setLoading(false);
        this.viewModel.setSignedIn(true);
        // onDone runs last, so it sees loading already off and signed-in already set.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
