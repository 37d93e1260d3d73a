package app.translate.ui3;

import android.content.Context;

import app.translate.ui4.ConversationMode;
import composables.ActionButtonComposables;
import app.translate.ui7.FeedbackComposables;
import composables.LifecycleComposables;
import composables.ModeSelectorComposables;
import composables.SelectableLabelComposables;
import composables.ToolbarComposables;
import options.OptionsState;
import app.translate.LicensesViewModel;
import app.translate.ui8.TranslateFavoriteWidget;

/**
 * Restart lambda that re-invokes one of several composables, chosen by {@code kind},
 * with the two captured arguments and the updated changed flags.
 */
public final class ActionDispatcher implements m9.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;

    public ActionDispatcher(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        x0.o_2 composer = (x0.o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Selects the composable to re-run. Kinds 0 to 6 each have their own case, and any other
        // value falls through to the options content of the favorite widget.
        switch (kind) {
            case 0: {
                // The casts must match the argument order used when this kind was built. A
                // mismatch throws ClassCastException only when the restart runs.
                m9.a_2 firstAction = (m9.a_2) first;
                m9.a_2 secondAction = (m9.a_2) second;
                // Setting bit 0 of the stored flags before recomputing them makes the restarted
                // call treat its arguments as changed, so it recomposes instead of skipping.
                int forcedFlags = index | 1;
                changed = x0.d_2.e0(forcedFlags);
                ToolbarComposables.Toolbar(firstAction, secondAction, composer, changed);
                return Z8.p_2.a;
            }
            case 1: {
                ConversationMode mode = (ConversationMode) first;
                m9.c_2 onModeChange = (m9.c_2) second;
                int forcedFlags = index | 1;
                changed = x0.d_2.e0(forcedFlags);
                ModeSelectorComposables.ModeSelector(mode, onModeChange, composer, changed);
                return Z8.p_2.a;
            }
            case 2: {
                String label = (String) first;
                String value = (String) second;
                int forcedFlags = index | 1;
                changed = x0.d_2.e0(forcedFlags);
                FeedbackComposables.LabeledField(label, value, composer, changed);
                return Z8.p_2.a;
            }
            case 3: {
                m9.a_2 onClick = (m9.a_2) first;
                LicensesViewModel licensesViewModel = (LicensesViewModel) second;
                int forcedFlags = index | 1;
                changed = x0.d_2.e0(forcedFlags);
                ActionButtonComposables.ActionButtonRow(onClick, licensesViewModel, composer, changed);
                return Z8.p_2.a;
            }
            case 4: {
                String label = (String) first;
                m9.c_2 onSelect = (m9.c_2) second;
                int forcedFlags = index | 1;
                changed = x0.d_2.e0(forcedFlags);
                SelectableLabelComposables.labelRow(label, onSelect, composer, changed);
                return Z8.p_2.a;
            }
            case 5: {
                h3.v_2 owner = (h3.v_2) first;
                m9.e_2 onEvent = (m9.e_2) second;
                int forcedFlags = index | 1;
                changed = x0.d_2.e0(forcedFlags);
                LifecycleComposables.lifecycleEffect(owner, onEvent, composer, changed);
                return Z8.p_2.a;
            }
            case 6: {
                TranslateFavoriteWidget widget = (TranslateFavoriteWidget) first;
                Context context = (Context) second;
                int forcedFlags = index | 1;
                changed = x0.d_2.e0(forcedFlags);
                widget.FavoriteContent(context, composer, changed);
                return Z8.p_2.a;
            }
            // The default branch casts first to TranslateFavoriteWidget, so an unexpected kind
            // with other arguments fails at this cast.
            default: {
                TranslateFavoriteWidget widget = (TranslateFavoriteWidget) first;
                OptionsState optionsState = (OptionsState) second;
                int forcedFlags = index | 1;
                changed = x0.d_2.e0(forcedFlags);
                widget.OptionsContent(optionsState, composer, changed);
                return Z8.p_2.a;
            }
        }
    }
}
