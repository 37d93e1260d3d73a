package app.autosize.ui;

import app.translate.TranslateScreenViewModel;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine run after a successful login: it clears loading in both the UI state and the view
 * model, marks the user signed in, then calls onDone.
 */
public final class ResetLoadingCoroutine extends f9.i implements m9.e_2 {

    public final TranslateScreenViewModel viewModel;

    public final m9.a_2 onDone;

    public final x0.U_2 loadingState;

    public ResetLoadingCoroutine(TranslateScreenViewModel viewModel, m9.a_2 onDone, x0.U_2 loadingState, d9.d_2 completion) {
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.loadingState = loadingState;
        super(2, completion);
    }

    @Override
    public final d9.d_2 d(d9.d_2 completion, Object value) {
        return new ResetLoadingCoroutine(this.viewModel, this.onDone, this.loadingState, completion);
    }

    @Override
    public final Object g(Object scopeObj, Object completionObj) {
        x9.y scope = (x9.y) scopeObj;
        return ((ResetLoadingCoroutine) d((d9.d_2) completionObj, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        Boolean notLoading = Boolean.FALSE;
        this.loadingState.setValue(notLoading);
        // The local state is cleared before the view model changes and before onDone runs, so
        // onDone sees loading already off.
        this.viewModel.setLoading(false);
        this.viewModel.setSignedIn(true);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
