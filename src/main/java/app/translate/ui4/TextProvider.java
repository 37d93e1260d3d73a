package app.translate.ui4;

import app.translate.ui.NavigationCallbacks;

/**
 * Variant 0 joins all items with "|"; any other variant gives the last item's text to translate,
 * or "" when there is none.
 */
public final class TextProvider implements m9.a_2 {
    public final int $variant;
    public final I0.v_2 $items;

    public TextProvider(I0.v_2 items, int variant) {
        this.$variant = variant;
        this.$items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                NavigationCallbacks formatItem = new NavigationCallbacks(26);
                return a9.l_2.E(this.$items, "|", null, null, formatItem, 30);
            default:
                SpeechMetaData speechMetaData = (SpeechMetaData) a9.l_2.G(this.$items);
                // A missing last item and a null field both lead to the empty string.
                String str = speechMetaData != null ? speechMetaData.textToBeTranslated : null;
                return str == null ? "" : str;
        }
    }
}
