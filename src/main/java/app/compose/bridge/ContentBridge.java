package app.compose.bridge;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import app.translate.ui5.LanguageListContent2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Classes that implement a composable function type of one parameter compile to invoke(P, Composer, int) with no
 * invoke(Object, Object, Object): ComposableLambda's call of such a block ends in AbstractMethodError, and a composable
 * lambda around it counts as a Function2 there (ClassCastException). Here they are the Function3 a slot is called as.
 */
public final class ContentBridge {
    private ContentBridge() {
    }

    /** The language screen's list (TranslateScreenKt's Scaffold content, called with its padding). */
    public static Function3<Object, Composer, Integer, Object> content(LanguageListContent2 block) {
        return (padding, composer, changed) -> {
            block.invoke((PaddingValues) padding, composer, changed.intValue());
            return Unit.INSTANCE;
        };
    }
}
