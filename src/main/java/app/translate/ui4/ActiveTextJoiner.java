/*
 * Builds one string from a shared snapshot list of speech items. invoke walks the list and keeps
 * each item whose text is non-empty, whose translation result is still NONE and whose side flag is
 * off. It then joins the kept items with a bar separator, using a NavigationCallbacks transform.
 */
package app.translate.ui4;

import java.util.ArrayList;
import java.util.ListIterator;

import app.translate.TranslationStatus;
import app.translate.ui.NavigationCallbacks;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ActiveTextJoiner implements Function0 {
    public final boolean includeSource;
    public final boolean includeTarget;
    public final SnapshotStateList store;

    public ActiveTextJoiner(SnapshotStateList store, boolean includeSource, boolean includeTarget) {
        this.store = store;
        this.includeSource = includeSource;
        this.includeTarget = includeTarget;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = new ArrayList();
        ListIterator iterator = this.store.listIterator();
        while (true) {
            ListIterator storeIterator = iterator;
            if (!storeIterator.hasNext()) {
                // The limit of -1 means no truncation, so the "..." marker is never added. An
                // empty store, or a store with no kept items, gives the empty string.
                return CollectionsKt.joinToString(arrayList, "|", "", "", -1, "...", new NavigationCallbacks(27));
            }
            Object next = storeIterator.next();
            SpeechMetaData translationItem = (SpeechMetaData) next;
            int ordinal = translationItem.type.ordinal();
            // Set when the item's side flag is off
            boolean sideOff = false;
            // Ordinal 0 is tested against includeSource and ordinal 1 against includeTarget; any
            // other constant throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                if (!this.includeTarget) {
                    sideOff = true;
                }
            } else if (!this.includeSource) {
                sideOff = true;
            }
            // All tests must hold. With includeSource false, a source item with text "hi" and
            // result NONE is added; the same item with includeSource true is skipped.
            if (translationItem.textToBeTranslated.length() > 0) {
                if (translationItem.translationResult == TranslationStatus.NONE && sideOff) {
                    arrayList.add(next);
                }
            }
        }
    }
}
