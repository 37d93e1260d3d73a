/*
 * Connects task success and failure listeners to one Kotlin callback. A success passes the result
 * through whatever the kind, while a failure is reported as false or as the exception itself
 * depending on kind.
 */
package app.camera2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Forwards success and failure results to a callback.
 */
public final class ResultCallback implements OnSuccessListener, OnFailureListener {

    public final int kind;
    public final Function1 callback;

    public ResultCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 0:
            case 1:
                // These kinds report a failure as false.
                callback.invoke(Boolean.FALSE);
                return;
            default:
                // Kinds other than 0 and 1 receive the Exception object itself.
                callback.invoke(exception);
        }
    }
}
