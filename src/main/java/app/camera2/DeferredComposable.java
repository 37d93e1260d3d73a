/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an int. Each constructor fixes kind and puts its arguments into the shared fields,
 * so one field holds different types depending on kind. invoke casts each field back according to
 * kind and forwards it to ActionButtons.actionButtons, FeedbackComposables.attachmentItem or
 * SwitchRows.switchRow.
 */
package app.camera2;

import androidx.compose.ui.Modifier;

import app.layout.measure.ActionButtons;
import app.translate.FeedbackAttachment;
import app.translate.ui7.FeedbackComposables;
import app.translate.ui7.SwitchRows;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DeferredComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0 for action buttons, 1 for an attachment item, 2 for a switch
     * row; only the constructors set it.
     */
    public final int kind;
    public final boolean deviceCategory;
    /**
     * Holds a Function0 for kinds 0 and 1 but the Modifier for kind 2, so invoke must cast it
     * according to kind.
     */
    public final Object onDragEnd;
    public final Object onDrop;
    public final Function onLongClick;
    public final int transitionKey;

    public DeferredComposable(Modifier modifier, String str, boolean z, Function1 function1, int i) {
        this.kind = 2;
        this.onDragEnd = modifier;
        this.onDrop = str;
        this.deviceCategory = z;
        this.onLongClick = function1;
        this.transitionKey = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored int, with its low bit forced to 1, goes through updateChangedFlags
                // and becomes the callee's flags; every branch does the same and only unboxes the
                // int argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.transitionKey | 1);
                ActionButtons.actionButtons(this.deviceCategory, (Function0) this.onDragEnd, (Function0) this.onDrop, (Function0) this.onLongClick, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.transitionKey | 1);
                FeedbackComposables.attachmentItem((FeedbackAttachment) this.onDrop, this.deviceCategory, (Function0) this.onDragEnd, (Function1) this.onLongClick, composer2, flags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.transitionKey | 1);
                boolean z = this.deviceCategory;
                Function1 function1 = (Function1) this.onLongClick;
                SwitchRows.switchRow((Modifier) this.onDragEnd, (String) this.onDrop, z, function1, composer3, flags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: the attachment goes into onDrop and the Function0 into onDragEnd, the reverse of the
     * slots kind 0 uses for its actions.
     */
    public DeferredComposable(FeedbackAttachment attachment, boolean z, Function0 function0, Function1 function1, int i) {
        this.kind = 1;
        this.onDrop = attachment;
        this.deviceCategory = z;
        this.onDragEnd = function0;
        this.onLongClick = function1;
        this.transitionKey = i;
    }

    /**
     * Kind 0: the boolean and the three actions reach ActionButtons.actionButtons in the same
     * order they are passed here.
     */
    public DeferredComposable(boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 0;
        this.deviceCategory = z;
        this.onDragEnd = function0;
        this.onDrop = function02;
        this.onLongClick = function03;
        this.transitionKey = i;
    }
}
