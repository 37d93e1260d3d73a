package app.translate.ui2;

import com.zoho.translate.database.models.OcrLanguage;

import app.translate.ui7.LanguageItems;

/**
 * Restart lambda that runs the OCR language item again with the captured arguments.
 */
public final class OcrLanguageItemComposable implements m9.e_2 {
    public final OcrLanguage $this_OcrLanguageItemComposable;
    public final long $tintColor;
    public final boolean $enabled;
    public final float $heightForLanguageItem;
    public final boolean $selected;
    public final boolean $highlighted;
    public final m9.c_2 $onClick;
    public final m9.a_2 $onLongClick;
    public final int $$changed;

    public OcrLanguageItemComposable(OcrLanguage this_OcrLanguageItemComposable, long j, boolean z, float f, boolean z2, boolean z3, m9.c_2 function1, m9.a_2 function0, int i) {
        this.$this_OcrLanguageItemComposable = this_OcrLanguageItemComposable;
        this.$tintColor = j;
        this.$enabled = z;
        this.$heightForLanguageItem = f;
        this.$selected = z2;
        this.$highlighted = z3;
        this.$onClick = function1;
        this.$onLongClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x0.o_2 composer = (x0.o_2) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 forces the item to recompose instead of being skipped when it restarts.
        LanguageItems.renderOcrLanguageItem(this.$this_OcrLanguageItemComposable, this.$tintColor, this.$enabled, this.$heightForLanguageItem, this.$selected, this.$highlighted, this.$onClick, this.$onLongClick, composer, x0.d_2.e0(this.$$changed | 1));
        return Z8.p_2.a;
    }
}
