package app.translate.ui4;

import app.translate.ui.ActionCallbackLambda;

/**
 * Overflow menu body emitting up to four items; each click callback is remembered per item and
 * rebuilt only when its action changes.
 */
public final class OverflowMenuContent implements m9.f_2 {
    public final boolean showFirstTwo;
    public final m9.a_2 onFirstAction;
    public final boolean enabled;
    public final m9.a_2 onSecondAction;
    public final m9.a_2 onThirdAction;
    public final m9.a_2 onFourthAction;
    public final x0.U_2 expandedState;

    public OverflowMenuContent(final m9.a_2 $onFirstAction, final m9.a_2 $onSecondAction, final m9.a_2 $onThirdAction, final m9.a_2 $onFourthAction, final x0.U_2 $expandedState, final boolean $showFirstTwo, final boolean $enabled) {
        this.showFirstTwo = $showFirstTwo;
        this.onFirstAction = $onFirstAction;
        this.enabled = $enabled;
        this.onSecondAction = $onSecondAction;
        this.onThirdAction = $onThirdAction;
        this.onFourthAction = $onFourthAction;
        this.expandedState = $expandedState;
    }

    @Override
    public final Object e(final Object p1, final Object p2, final Object p3) {
        final x0.o_2 composer = (x0.o_2) p2;
        final int changed = ((Number) p3).intValue();
        if ((changed & 17) == 16 && composer.D())
            composer.R();
        else {
            // The outer group wraps the conditional first two items so toggling showFirstTwo does
            // not shift the slots of the last two.
            composer.Y(941697314);
            final Object empty = x0.l_2.a;
            if (showFirstTwo) {
                F0.d_2 firstLabel = ComposeActionHolder.firstItemText;
                composer.Y(941702939);
                final boolean invalid$iv = composer.f(onFirstAction);
                Object it = composer.N();
                Object intermediate;
                // A new callback is stored when the action differs or the slot is still empty; it
                // pairs the action with expandedState so the click can also update the menu's
                // expanded state.
                if ((invalid$iv || it == empty)) {
                    intermediate = new ActionCallbackLambda(onFirstAction, expandedState, 2);
                    composer.i0(intermediate);
                } else intermediate = it;
                m9.a_2 onClick = (m9.a_2) intermediate;
                composer.p(false);
                // Every item shares the enabled flag; 6 and 476 are the changed and default masks
                // for the omitted arguments.
                u0.O0_2.f(firstLabel, onClick, null, null, null, enabled, null, null, null, composer, 6, 476);
                F0.d_2 secondLabel = ComposeActionHolder.secondItemText;
                composer.Y(941712348);
                final boolean invalid$iv2 = composer.f(onSecondAction);
                it = composer.N();
                if ((invalid$iv2 || it == empty)) {
                    intermediate = new ActionCallbackLambda(onSecondAction, expandedState, 3);
                    composer.i0(intermediate);
                } else intermediate = it;
                m9.a_2 onClick2 = (m9.a_2) intermediate;
                composer.p(false);
                u0.O0_2.f(secondLabel, onClick2, null, null, null, enabled, null, null, null, composer, 6, 476);
            }
            composer.p(false);
            // The third and fourth items are always shown, regardless of showFirstTwo.
            F0.d_2 thirdLabel = ComposeActionHolder.thirdItemText;
            composer.Y(941722319);
            boolean invalid$iv3 = composer.f(onThirdAction);
            final Object other$iv = composer.N();
            Object it2;
            if ((invalid$iv3 || other$iv == empty)) {
                it2 = new ActionCallbackLambda(onThirdAction, expandedState, 4);
                composer.i0(it2);
            } else it2 = other$iv;
            m9.a_2 onClick3 = (m9.a_2) it2;
            composer.p(false);
            u0.O0_2.f(thirdLabel, onClick3, null, null, null, enabled, null, null, null, composer, 6, 476);
            F0.d_2 fourthLabel = ComposeActionHolder.fourthItemText;
            composer.Y(941731344);
            invalid$iv3 = composer.f(onFourthAction);
            it2 = composer.N();
            if ((invalid$iv3 || it2 == empty)) {
                it2 = new ActionCallbackLambda(onFourthAction, expandedState, 5);
                composer.i0(it2);
            }
            m9.a_2 onClick4 = (m9.a_2) it2;
            composer.p(false);
            u0.O0_2.f(fourthLabel, onClick4, null, null, null, enabled, null, null, null, composer, 6, 476);
        }
        return Z8.p_2.a;
    }
}
