/*
 * A Function2 over a Composer and an int that calls one of three composables, using arguments
 * stored as plain Objects and cast back in each branch. Kind 0 calls
 * CaptionComposables.ReadinessContent with a ModelStatus, three Function1 values and an action.
 * Kind 1 calls LoginScreensKt.ServiceTile with two strings, a modifier, an action and a Function2
 * body. Any other kind calls ProfileComposables.ProfileSheet with a view model, a callback, two
 * actions and a modifier. Every branch ignores the passed-in flags and uses the stored ones.
 */
package app.translate.ui4;

import app.translate.TranslateScreenViewModel;

import app.speech.ModelStatus;

import app.translate.ui7.CaptionComposables;
import app.translate.ui7.LoginScreensKt;
import app.translate.ui7.ProfileComposables;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;
    public final Object content;
    public final int changed;

    /**
     * General constructor. The objects passed must match the casts of the chosen kind's branch, or
     * invoke throws ClassCastException.
     */
    public DelegatingComposable(Object firstArg, Object secondArg, Object thirdArg, Function0 onAction,
            Function contentArg, int changedFlags, int variant) {
        kind = variant;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        action = onAction;
        content = contentArg;
        changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CaptionComposables.ReadinessContent((ModelStatus) first, (Function1) second, (Function1) third, action,
                            (Function1) content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function2 body = (Function2) content;
                    LoginScreensKt.ServiceTile((String) first, (String) second, (Modifier) third, action, body, composer,
                            updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) first;
                    Function0 secondAction = (Function0) third;
                    Modifier modifier = (Modifier) content;
                    ProfileComposables.ProfileSheet(viewModel, (Function1) second, action, secondAction, modifier,
                            composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Dedicated constructor for the profile sheet. It fixes kind to 2 and stores the second action
     * in third and the modifier in content, which is what the default branch casts them to.
     */
    public DelegatingComposable(TranslateScreenViewModel translateScreenViewModel, Function1 callback,
            Function0 onAction, Function0 onSecondAction, Modifier modifier, int changedFlags) {
        kind = 2;
        first = translateScreenViewModel;
        second = callback;
        action = onAction;
        third = onSecondAction;
        content = modifier;
        changed = changedFlags;
    }
}
