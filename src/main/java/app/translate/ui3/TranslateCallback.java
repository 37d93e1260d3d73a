/*
 * Holds the arguments of IconTextButton in a Function2 taking a Composer and an int. Each invoke
 * passes the stored kind, text and callbacks to IconTextButton unchanged.
 */
package app.translate.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.translate.ui7.TranslateComposablesKt;

public final class TranslateCallback implements Function2 {
    /**
     * Passed as the first argument of IconTextButton; nothing in this class branches on it.
     */
    public final int kind;
    public final String text;
    public final Function1 onResult;
    public final Function0 onError;
    public final int flags;

    public TranslateCallback(int i, String str, Function1 function1, Function0 function0, int i2) {
        this.kind = i;
        this.text = str;
        this.onResult = function1;
        this.onError = function0;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, and the result is the
        // only flag word given to the call.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TranslateComposablesKt.IconTextButton(this.kind, this.text, this.onResult, this.onError, composer, i);
        return Unit.INSTANCE;
    }
}
