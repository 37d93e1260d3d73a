package app.camera;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Success listener of a task: hands the task's result to the callback. The kind tells the call
 * sites apart and does not change what is passed on.
 */
public final class ResultMapper implements OnSuccessListener {

    public final int kind;
    public final Function1 callback;

    public ResultMapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.invoke(result);
    }
}
