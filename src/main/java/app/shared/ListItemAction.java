package app.shared;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions of list rows, by kind. Kind 2 is the delete button of a feedback attachment row
 * (app.feedback.AttachmentItem): the attachment leaves the list, and the list state redraws the rows.
 */
public final class ListItemAction implements Function0 {
    public final List items;
    public final int kind;
    public final Object item;

    public ListItemAction(List items, int kind, Object item) {
        this.items = items;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.items.remove(this.item);
        return Unit.INSTANCE;
    }
}
