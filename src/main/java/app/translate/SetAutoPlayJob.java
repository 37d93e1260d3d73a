/*
 * Two-argument suspend function that takes a Boolean and writes it into the first value of
 * PreferenceViewModel's PrivacyUiState. That is the value SetMutedJob reads through
 * getSendUsageReports. The other three values are copied unchanged, and a null argument leaves the
 * state as it is.
 */
package app.translate;

import kotlin.ResultKt;
import com.zoho.translate.viewmodels.PrivacyUiState;

public final class SetAutoPlayJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The argument of this invocation; create stores it on the new instance so invokeSuspend can
     * read it.
     */
    public Object value;
    public final PreferenceViewModel viewModel;

    public SetAutoPlayJob(PreferenceViewModel preferenceViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = preferenceViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetAutoPlayJob setAutoPlayJob = new SetAutoPlayJob(this.viewModel, continuation);
        setAutoPlayJob.value = obj;
        return setAutoPlayJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Boolean, so any other type fails with a ClassCastException
        // before the body runs.
        return ((SetAutoPlayJob) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) this.value;
        if (bool != null) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.state;
            Object value;
            // Builds each candidate from the value just read and retries on conflict, so the other
            // three fields keep whatever a concurrent writer set.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, new PrivacyUiState(bool, ((PrivacyUiState) value).getSendCrashReports(), ((PrivacyUiState) value).getSendAnonymous(), ((PrivacyUiState) value).getTextCopy())));
        }
        return kotlin.Unit.INSTANCE;
    }
}
