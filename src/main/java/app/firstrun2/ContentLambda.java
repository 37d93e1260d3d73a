/*
 * Restart lambda shared by four composables that each take one callback, with kind choosing which
 * one to re-run. Every branch casts the first argument to the Composer and OR-s 1 into the saved
 * change flags, so the chosen composable runs its body instead of skipping.
 */
package app.firstrun2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.translate.ui7.ActionSheet;
import app.translate.ui7.LanguageSelectorKt;
import app.translate.ui7.LoginScreensKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2{

    /**
     * kind is fixed at construction, and $changed keeps the flags the caller passed when the
     * lambda was created.
     */
    public final int kind, $changed;
    public final Function0 action;
    public ContentLambda(int changed, int i, Function0 function0) {
        kind = i;
        action = function0;
        $changed = changed;


    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 redraws LoginScreensKt.ContentCard, 1 ForwardButton and 2 ActionSheet.show. Any
        // other value falls to LanguageSelectorKt.DismissibleSheet, so an unexpected kind still
        // renders a composable rather than throwing.
        switch (kind) {
            case 0:
                Composer p1_Composer = (Composer) p1;
                ((Integer) p2).intValue();
                int ss = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                LoginScreensKt.ContentCard(action, p1_Composer, ss);
                return Unit.INSTANCE;
            case 1:
                Composer ff_ = (Composer) p1;
                ((Integer) p2).intValue();
                int ss_ = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                LoginScreensKt.ForwardButton(action, ff_, ss_);
                return Unit.INSTANCE;
            case 2:
                Composer nn = (Composer) p1;
                ((Integer) p2).intValue();
                int ss__ = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ActionSheet.show(action, nn, ss__);
                return Unit.INSTANCE;
            default:
                Composer g = (Composer) p1;
                ((Integer) p2).intValue();
                int ss___ = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                LanguageSelectorKt.DismissibleSheet(action, g, ss___);
                return Unit.INSTANCE;
        }
    }
}
