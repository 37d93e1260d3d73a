/*
 * A Function2 over a Composer and an int that calls one of three container composables, passing
 * the content and flags stored at construction. The kind field picks the target: 0 calls
 * CaptionComposables.ContentContainer, 1 calls LoginScreensKt.ScreenContainer, and any other value
 * calls ProfileComposables.ProfileFrame.
 */
package app.translate.ui4;

import app.translate.ui7.CaptionComposables;
import app.translate.ui7.LoginScreensKt;
import app.translate.ui7.ProfileComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControlComposable implements Function2 {
    public final int kind;
    public final Function2 $content;
    public final int $$changed;

    public ControlComposable(Function2 content, int changed, int variant) {
        kind = variant;
        $content = content;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = kind;
        // The incoming flags argument is only cast to Integer and its value is never read. Every
        // branch uses the stored $$changed instead, so an argument that is not an Integer throws
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    CaptionComposables.ContentContainer($content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    // Only this branch casts $content to ComposableLambda, so building kind 1 with
                    // any other Function2 fails here, when the lambda is called.
                    LoginScreensKt.ScreenContainer((ComposableLambda) $content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    ProfileComposables.ProfileFrame($content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
