package app.translate.ui4;

import java.util.ListIterator;
import java.util.Set;

import app.translate.TranslationResult;

/**
 * Answers whether a message on one side still needs translating; side 0 checks SourceUser and any
 * other value checks TargetUser.
 */
public final class HasUntranslatedCheck implements m9.a_2 {
    public final int side;
    public final I0.v_2 items;
    public final x0.U_2 handledKeys;

    public HasUntranslatedCheck(I0.v_2 items, x0.U_2 state, int side) {
        this.side = side;
        this.items = items;
        this.handledKeys = state;
    }

    // True when a non-empty message of this side is neither translated nor already handled.
    @Override
    public final Object invoke() {
        switch (side) {
            case 0:
                {
                    Set handled = (Set) handledKeys.getValue();
                    I0.v_2 list = items;
                    boolean found = false;
                    // A non-null empty list skips the scan and yields false.
                    if (list == null || !list.isEmpty()) {
                        ListIterator iterator = list.listIterator();
                        while (true) {
                            I0.D_2 stateIterator = (I0.D_2) iterator;
                            if (!stateIterator.hasNext()) {
                                break;
                            }
                            TranslationItem item = (TranslationItem) stateIterator.next();
                            // Messages with empty text never count, whatever their result.
                            if (item.type == MessageSender.SourceUser && item.textToBeTranslated.length() > 0) {
                                TranslationResult translated = TranslationResult.TRANSLATED;
                                // A key in the handled set suppresses the item even when it is
                                // untranslated, so the check does not fire again for it.
                                if (item.translationResult != translated && !handled.contains(item.uniqueKey)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                    return found;
                }
            default:
                {
                    Set handled = (Set) handledKeys.getValue();
                    I0.v_2 list = items;
                    boolean found = false;
                    if (list == null || !list.isEmpty()) {
                        ListIterator iterator = list.listIterator();
                        while (true) {
                            I0.D_2 stateIterator = (I0.D_2) iterator;
                            if (!stateIterator.hasNext()) {
                                break;
                            }
                            TranslationItem item = (TranslationItem) stateIterator.next();
                            if (item.type == MessageSender.TargetUser && item.textToBeTranslated.length() > 0) {
                                TranslationResult translated = TranslationResult.TRANSLATED;
                                if (item.translationResult != translated && !handled.contains(item.uniqueKey)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                    return found;
                }
        }
    }
}
