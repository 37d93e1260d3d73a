/*
 * Builds the items of a dropdown menu: two optional items when showFirstTwo is true, then two that
 * always appear, all sharing the enabled flag. Each item's click handler is an
 * ActionCallbackLambda holding its action, the shared expandedState and its own selector from 2 to
 * 5. Each handler is remembered in its own replace group and rebuilt only when that action
 * changes. invoke does not read the receiver argument.
 */
package app.translate.ui4;

import app.translate.ui.ActionCallbackLambda;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OverflowMenuContent implements Function3 {
    public final boolean showFirstTwo;
    public final Function0 onFirstAction;
    public final boolean enabled;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    /**
     * Passed into every item's ActionCallbackLambda together with that item's action.
     */
    public final MutableState expandedState;

    /**
     * Takes the four actions first and the two flags last, although the fields are assigned in a
     * different order; callers must follow this parameter order.
     */
    public OverflowMenuContent(final Function0 $onFirstAction, final Function0 $onSecondAction, final Function0 $onThirdAction, final Function0 $onFourthAction, final MutableState $expandedState, final boolean $showFirstTwo, final boolean $enabled) {
        this.showFirstTwo = $showFirstTwo;
        this.onFirstAction = $onFirstAction;
        this.enabled = $enabled;
        this.onSecondAction = $onSecondAction;
        this.onThirdAction = $onThirdAction;
        this.onFourthAction = $onFourthAction;
        this.expandedState = $expandedState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final Composer composer = (Composer) p2;
        final int changed = ((Number) p3).intValue();
        // Skips only when the composer allows skipping and the changed bits show no new input.
        if ((changed & 17) == 16 && composer.getSkipping())
            composer.skipToGroupEnd();
        else {
            // Wraps the optional pair so the slots of the last two items stay aligned whether or
            // not the first two are composed.
            composer.startReplaceGroup(941697314);
            final Object empty = Composer.Companion.getEmpty();
            if (showFirstTwo) {
                Function2 firstLabel = ButtonLambdas.secondaryTextLambda;
                composer.startReplaceGroup(941702939);
                // changed compares the action with the value recorded at this slot last time. A
                // new action or an empty slot rebuilds the handler; otherwise the remembered one
                // is reused.
                final boolean invalid$iv = composer.changed(onFirstAction);
                Object it = composer.rememberedValue();
                Object intermediate;
                if ((invalid$iv || it == empty)) {
                    intermediate = new ActionCallbackLambda(onFirstAction, expandedState, 2);
                    composer.updateRememberedValue(intermediate);
                } else intermediate = it;
                Function0 onClick = (Function0) intermediate;
                composer.endReplaceGroup();
                // Labels come from shared lambdas in ButtonLambdas, and enabled applies the same
                // way to every item.
                AndroidMenu_androidKt.DropdownMenuItem(firstLabel, onClick, null, null, null, enabled, null, null, null, composer, 6, 476);
                Function2 secondLabel = ButtonLambdas.errorTextALambda;
                composer.startReplaceGroup(941712348);
                final boolean invalid$iv2 = composer.changed(onSecondAction);
                it = composer.rememberedValue();
                if ((invalid$iv2 || it == empty)) {
                    intermediate = new ActionCallbackLambda(onSecondAction, expandedState, 3);
                    composer.updateRememberedValue(intermediate);
                } else intermediate = it;
                Function0 onClick2 = (Function0) intermediate;
                composer.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem(secondLabel, onClick2, null, null, null, enabled, null, null, null, composer, 6, 476);
            }
            composer.endReplaceGroup();
            Function2 thirdLabel = ButtonLambdas.errorTextBLambda;
            composer.startReplaceGroup(941722319);
            boolean invalid$iv3 = composer.changed(onThirdAction);
            final Object other$iv = composer.rememberedValue();
            Object it2;
            if ((invalid$iv3 || other$iv == empty)) {
                it2 = new ActionCallbackLambda(onThirdAction, expandedState, 4);
                composer.updateRememberedValue(it2);
            } else it2 = other$iv;
            Function0 onClick3 = (Function0) it2;
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem(thirdLabel, onClick3, null, null, null, enabled, null, null, null, composer, 6, 476);
            Function2 fourthLabel = ButtonLambdas.hintTextLambda;
            composer.startReplaceGroup(941731344);
            // Same remember pattern for the fourth item; it2 is reused as both the remembered
            // value and the rebuilt handler.
            invalid$iv3 = composer.changed(onFourthAction);
            it2 = composer.rememberedValue();
            if ((invalid$iv3 || it2 == empty)) {
                it2 = new ActionCallbackLambda(onFourthAction, expandedState, 5);
                composer.updateRememberedValue(it2);
            }
            Function0 onClick4 = (Function0) it2;
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem(fourthLabel, onClick4, null, null, null, enabled, null, null, null, composer, 6, 476);
        }
        return Unit.INSTANCE;
    }
}
