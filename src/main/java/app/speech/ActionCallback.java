/*
 * Implements a one-argument Kotlin function whose behaviour is chosen by the integer in arity,
 * acting on the single object held in captured. Depending on that value it destroys a captured
 * SpeechRecognizer, toggles intercept blocking on a pointer filter, returns a prebuilt overlay
 * view, writes a boolean reference, records a first integer, or forwards a string to another
 * function. Every branch except the view branch returns Unit.
 */
package app.speech;

import android.content.Context;
import android.speech.SpeechRecognizer;

import app.translate.ui.ImageOverlayView;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;



public final class ActionCallback implements Function1 {
    /**
     * Selects the switch branch in invoke rather than counting parameters; values 0 to 4 have
     * their own cases and any other value falls through to the string-forwarding default.
     */
    public final int arity;
    public Object captured;

    /**
     * Leaves captured null, and branch 1 skips its work when captured is null, so invoking an
     * instance built this way does nothing but return Unit.
     */
    public ActionCallback() {
        this.arity = 1;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.arity) {
            case 0:
                // The throwable is not inspected; whatever the argument, the recognizer is
                // destroyed.
                Throwable throwable = (Throwable) p0;
                ((SpeechRecognizer) this.captured).destroy();
                return Unit.INSTANCE;
            case 1:
                boolean zBooleanValue = (Boolean) p0;
                androidx.compose.ui.input.pointer.PointerInteropFilter recognizerState = (androidx.compose.ui.input.pointer.PointerInteropFilter) this.captured;
                if (recognizerState != null) {
                    recognizerState.setDisallowIntercept$ui_release(zBooleanValue);
                }
                return Unit.INSTANCE;
            case 2:
                Context it = (Context) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Ignores the context and returns the same view object on every call, so the view
                // is built once by whoever constructed this callback.
                return (ImageOverlayView) this.captured;
            case 3:
                boolean zBooleanValue2 = (Boolean) p0;
                ((Ref.BooleanRef) this.captured).element = zBooleanValue2;
                return Unit.INSTANCE;
            case 4:
                int iIntValue = ((Number) p0).intValue();
                MutableIntState mutableIntState = (MutableIntState) this.captured;
                // Treats -1 as unset, so only the first value is kept: passing 3 and then 7 leaves
                // 3.
                if (mutableIntState.getIntValue() == -1) {
                    mutableIntState.setIntValue(iIntValue);
                }
                return Unit.INSTANCE;
            default:
                // A non-string argument fails the cast and a null argument fails this check, both
                // before the captured function runs.
                String it2 = (String) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                ((Function1) this.captured).invoke(it2);
                return Unit.INSTANCE;
        }
    }

    public ActionCallback(int i, Object captured) {
        this.arity = i;
        this.captured = captured;
    }
}
