/*
 * Renders one row of the attachment list inside a lazy list. Given the item scope and index, it
 * looks up the attachment at that index and works out whether the row is the last one. It then
 * passes a cached click action and the shared onRemove callback to AttachmentRow. The action is
 * kept in the composer and rebuilt only when selectionState or the attachment changes.
 */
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
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.collections.CollectionsKt;

public final class AttachmentItem extends Lambda implements Function4 {
    public final List attachments;
    public final SnapshotStateList selectionState;
    public final Function1 onRemove;

    public AttachmentItem(List attachments, SnapshotStateList selectionState, Function1 onRemove) {
        super(4);
        this.attachments = attachments;
        this.selectionState = selectionState;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        LazyItemScope itemScope = (LazyItemScope) arg0;
        int index = ((Number) arg1).intValue();
        Composer $composer = (Composer) arg2;
        int $changed = ((Number) arg3).intValue();
        int $dirty2;
        // When the caller's flags carry nothing about itemScope (bits 6 clear), the composer is
        // asked directly, and 4 (changed) or 2 (same) is recorded.
        if (($changed & 6) == 0) {
            $dirty2 = ($composer.changed(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty2 = $changed;
        }
        // The row is skipped only when both itemScope and index are known to be unchanged and the
        // composer permits skipping; in every other case it is recomposed.
        if (((($changed & 0x30) == 0 ? $dirty2 | ($composer.changed(index) ? 32 : 16) : $dirty2) & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            FeedbackAttachment attachment = (FeedbackAttachment) this.attachments.get(index);
            $composer.startReplaceGroup(-474791752);
            SnapshotStateList state = this.selectionState;
            // isLast uses the last index of selectionState, not of attachments. For a
            // three-element selectionState it is true only at index 2.
            boolean isLast = index == CollectionsKt.getLastIndex(state);
            $composer.startReplaceGroup(-2093522667);
            boolean changed = $composer.changed(state) | $composer.changedInstance(attachment);
            Object it = $composer.rememberedValue();
            if (changed || it == Composer.Companion.getEmpty()) {
                it = new ListItemAction(state, 2, attachment);
                $composer.updateRememberedValue(it);
            }
            Function0 action = (Function0) it;
            $composer.endReplaceGroup();
            FeedbackComposables.AttachmentRow(attachment, isLast, action, this.onRemove, $composer, 0);
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
