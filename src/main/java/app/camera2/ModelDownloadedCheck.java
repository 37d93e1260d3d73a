/*
 * Turns the first language's model check into a final yes or no for the pair. A missing first
 * model answers false, and equal codes answer true. Otherwise the model manager is asked about the
 * second code's model, and its answer reaches the callback through a CallbackAdapter wrapped in a
 * ResultMapper.
 */
package app.camera2;

import app.camera.ResultMapper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Availability callback of TranslationHelper's model check (MultiActionLambda kind 1): the source
 * model's answer comes in; equal codes succeed at once, otherwise the second code is looked up.
 */
public final class ModelDownloadedCheck implements Function1 {
    /**
     * The callback takes a Boolean; payload and state hold the two language codes, and secondState
     * holds the model manager for the second lookup.
     */
    public final Object callback;
    public final Object payload;
    public final Object state;
    public final Object secondState;

    public ModelDownloadedCheck(Function1 callback, String payload, String state, RemoteModelManager secondState) {
        this.callback = callback;
        this.payload = payload;
        this.state = state;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object secondState = this.secondState;
        Object payload = this.payload;
        Object state = this.state;
        Object callback = this.callback;
        // Unboxing throws if the incoming answer is null.
        boolean apiValid = (Boolean) input;
        Function1 callbackFn = (Function1) callback;

        if (!apiValid) {
            callbackFn.invoke(Boolean.FALSE);
        } else {
            String url = (String) payload;
            String apiUrl = (String) state;

            // For example "en" and "en": one model covers the pair, so no second lookup is made.
            if (url.equals(apiUrl)) {
                callbackFn.invoke(Boolean.TRUE);
            } else {
                TranslateRemoteModel key = new TranslateRemoteModel.Builder(apiUrl).build();
                RemoteModelManager registry = (RemoteModelManager) secondState;

                Task dismissEvent = registry.isModelDownloaded(key);

                CallbackAdapter adapter = new CallbackAdapter(0, callbackFn);
                ResultMapper listener = new ResultMapper(17, adapter);
                // The success answer is delivered on the main thread.
                dismissEvent.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
                dismissEvent.addOnFailureListener(new ResultCallback(1, callbackFn));
            }
        }
        return unit;
    }
}
