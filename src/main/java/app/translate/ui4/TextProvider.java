/*
 * Produces a text from a snapshot list: either all items joined, or the latest item's text.
 */
package app.translate.ui4;

import app.translate.ui.NavigationCallbacks;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TextProvider implements Function0 {
    public final int $variant;
    public final SnapshotStateList $items;

    public TextProvider(SnapshotStateList items, int variant) {
        this.$variant = variant;
        this.$items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                NavigationCallbacks formatItem = new NavigationCallbacks(26);
                // Joins every item with "|", with no prefix or suffix. The limit of -1 means
                // nothing is cut, so "..." never appears. Each item is turned into text by the
                // NavigationCallbacks instance.
                return CollectionsKt.joinToString(this.$items, "|", "", "", -1, "...", formatItem);
            default:
                // Items must be SpeechMetaData. An empty list or a null textToBeTranslated yields
                // "", never null.
                SpeechMetaData speechMetaData = (SpeechMetaData) CollectionsKt.lastOrNull(this.$items);
                String str = speechMetaData != null ? speechMetaData.textToBeTranslated : null;
                return str == null ? "" : str;
        }
    }
}
