/*
 * Serves as the restart lambda Compose keeps for a composable scope. When the runtime re-runs that
 * scope, it calls invoke with a composer and a changed mask. The instance then repeats one of
 * eight composable calls, picked by kind, and passes back the two arguments it captured. Each
 * branch discards the incoming mask and rebuilds the flags from index. The flags saved from the
 * first call therefore decide how the re-run compares its arguments.
 */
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes one of several composables, chosen by {@code kind},
 * with the two captured arguments and the updated changed flags.
 */
public final class ActionDispatcher implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 6 map to fixed targets. Any other value, negative
     * ones included, falls to the default branch, which draws the options content.
     */
    public final int kind;
    /**
     * first and second are the captured arguments, cast separately in each branch. A kind that
     * does not match their runtime types fails with ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;
    /**
     * Changed flags from the original call, reused unchanged on every restart.
     */
    public final int index;

    public ActionDispatcher(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Read only to fit the lambda signature; every branch overwrites it before it is used.
        int changed = ((Number) changedObj).intValue();
        switch (kind) {
            case 0: {
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                // Setting bit 0 marks the re-run as forced. For example, index 6 gives 7 and index
                // 7 stays 7. updateChangedFlags then adjusts these saved flags for the new call.
                int forcedFlags = index | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                ToolbarComposables.Toolbar(firstAction, secondAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ConversationMode mode = (ConversationMode) first;
                Function1 onModeChange = (Function1) second;
                int forcedFlags = index | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                ModeSelectorComposables.ModeSelector(mode, onModeChange, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                String label = (String) first;
                String value = (String) second;
                int forcedFlags = index | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                FeedbackComposables.LabeledField(label, value, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 onClick = (Function0) first;
                LicensesViewModel licensesViewModel = (LicensesViewModel) second;
                int forcedFlags = index | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                ActionButtonComposables.ActionButtonRow(onClick, licensesViewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                String label = (String) first;
                Function1 onSelect = (Function1) second;
                int forcedFlags = index | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                SelectableLabelComposables.labelRow(label, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                LifecycleOwner owner = (LifecycleOwner) first;
                Function2 onEvent = (Function2) second;
                int forcedFlags = index | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                LifecycleComposables.lifecycleEffect(owner, onEvent, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                TranslateFavoriteWidget widget = (TranslateFavoriteWidget) first;
                Context context = (Context) second;
                int forcedFlags = index | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                // Case 6 and the default call instance methods on the captured widget instead of
                // static composables, so first must be that widget.
                widget.FavoriteContent(context, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                TranslateFavoriteWidget widget = (TranslateFavoriteWidget) first;
                OptionsState optionsState = (OptionsState) second;
                int forcedFlags = index | 1;
                changed = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                widget.OptionsContent(optionsState, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
