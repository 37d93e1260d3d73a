/*
 * Two-argument suspend function that takes a Boolean and writes it into the fourth value of
 * PreferenceViewModel's PrivacyUiState, the one read through getTextCopy. The first three values
 * are copied unchanged, and a null argument leaves the state as it is.
 */
package app.translate;

import kotlin.ResultKt;
import com.zoho.translate.viewmodels.PrivacyUiState;

public final class SetMutedJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The argument of this invocation; create stores it on the new instance so invokeSuspend can
     * read it.
     */
    public Object value;
    public final PreferenceViewModel viewModel;

    public SetMutedJob(PreferenceViewModel preferenceViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = preferenceViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetMutedJob setMutedJob = new SetMutedJob(this.viewModel, continuation);
        setMutedJob.value = obj;
        return setMutedJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Boolean, so any other type fails with a ClassCastException
        // before the body runs.
        return ((SetMutedJob) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) this.value;
        if (bool != null) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.state;
            Object value;
            // Builds each candidate from the value just read and retries on conflict, so the first
            // three fields keep whatever a concurrent writer set.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, new PrivacyUiState(((PrivacyUiState) value).getSendUsageReports(), ((PrivacyUiState) value).getSendCrashReports(), ((PrivacyUiState) value).getSendAnonymous(), bool)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
