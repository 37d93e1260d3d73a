package app.feedback;

import app.shared.ListItemAction;
import app.translate.FeedbackAttachment;
import app.translate.ui7.FeedbackComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy list item for one attachment row. The row is marked as last when its index matches the
 * value computed from the selection state.
 */
public final class AttachmentItem extends Lambda implements Function4 {
    public final List attachments;
    public final I0.v_2 selectionState;
    public final Function1 onRemove;

    public AttachmentItem(List attachments, I0.v_2 selectionState, Function1 onRemove) {
        super(4);
        this.attachments = attachments;
        this.selectionState = selectionState;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        d0.b_2 itemScope = (d0.b_2) arg0;
        int index = ((Number) arg1).intValue();
        x0.o_2 $composer = (x0.o_2) arg2;
        int $changed = ((Number) arg3).intValue();
        int $dirty2;
        // Builds the dirty bits from the item scope and index when the caller did not supply them,
        // so the item can be skipped when neither changed.
        if (($changed & 6) == 0) {
            $dirty2 = ($composer.f(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty2 = $changed;
        }
        if (((($changed & 0x30) == 0 ? $dirty2 | ($composer.d(index) ? 32 : 16) : $dirty2) & 0x93) == 146 && $composer.D()) {
            $composer.R();
        } else {
            FeedbackAttachment attachment = (FeedbackAttachment) this.attachments.get(index);
            // The groups opened here are each closed by one p(false) call below; the two must stay
            // balanced.
            $composer.Y(-474791752);
            I0.v_2 state = this.selectionState;
            boolean isLast = index == a9.m_2.e(state);
            $composer.Y(-2093522667);
            boolean changed = $composer.f(state) | $composer.h(attachment);
            Object it = $composer.N();
            // The row's click action is cached, and created again only when the state or the
            // attachment changes.
            if (changed || it == x0.l_2.a) {
                it = new ListItemAction(state, 2, attachment);
                $composer.i0(it);
            }
            Function0 action = (Function0) it;
            $composer.p(false);
            FeedbackComposables.AttachmentRow(attachment, isLast, action, this.onRemove, $composer, 0);
            $composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
