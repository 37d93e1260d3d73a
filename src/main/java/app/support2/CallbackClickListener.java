/*
 * Adapts a Kotlin no-argument lambda to a dialog button listener; the dialog and the which-button
 * arguments are ignored.
 */
package app.support2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

// Alert-dialog click listener; invokes an optional nullable lambda field.
public final class CallbackClickListener implements DialogInterface.OnClickListener {

    public final Function0 callback;
    public final int kind;

    public CallbackClickListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every kind, including 0, takes the same path, and a null callback makes the click a
        // no-op.
        switch (kind) {
            case 0:
            default:
                if (callback != null) {
                    callback.invoke();
                }
                return;
        }
    }
}
