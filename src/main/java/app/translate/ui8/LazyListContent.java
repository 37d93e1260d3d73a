/*
 * Supplies the content lambda for a LazyColumn, adding exactly one item built from the captured
 * request. The item is a LanguageListContent block: kind 0 draws the request text, and every other
 * kind draws the alternate text, through LanguageListContent kind 3.
 */
package app.translate.ui8;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import app.translate.data.TranslateRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** LazyColumn content showing the request's text (kind 0) or its alternate text (other kinds). */
public final class LazyListContent implements Function1 {

    public final int kind;
    public final TranslateRequest state;

    public LazyListContent(TranslateRequest state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver) {
        // This lambda runs while the LazyColumn builds its item list, not during composition of an
        // item. It only registers the item, and the text is composed later when the item is shown.
        switch (kind) {
            case 0: {
                LazyListScope scope = (LazyListScope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                LanguageListContent content = new LanguageListContent(state, 0);
                // The fixed key identifies this item's composable lambda. Each invocation
                // registers one new item, so calling this twice on the same scope would add two
                // items.
                LazyListScope.item(scope, new ComposableLambda(-231409426, content, true));
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope scope = (LazyListScope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // The alternate-text item uses a different key from the text item, so the two
                // blocks are kept apart.
                LanguageListContent content = new LanguageListContent(state, 3);
                LazyListScope.item(scope, new ComposableLambda(-265097783, content, true));
                return Unit.INSTANCE;
            }
        }
    }
}
