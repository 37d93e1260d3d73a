package app.translate.ui2;

import com.zoho.translate.database.models.Language;

import app.translate.ui7.LanguageItems;

/**
 * Restart lambda that runs the language item again with the captured arguments.
 */
public final class LanguageItemComposable implements m9.e_2 {
    public final Language $this_LanguageItemComposable;
    public final long $tintColor;
    public final float $heightForLanguageItem;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $includeEmoji;
    public final boolean $alignLeft;
    public final m9.c_2 $onClick;
    public final m9.a_2 $onLongClick;
    public final int $$dirty;
    public final int $$changed;

    public LanguageItemComposable(Language this_LanguageItemComposable, long j, float f, boolean z, boolean z2, boolean z3, boolean z4, m9.c_2 function1, m9.a_2 function0, int i, int i2) {
        this.$this_LanguageItemComposable = this_LanguageItemComposable;
        this.$tintColor = j;
        this.$heightForLanguageItem = f;
        this.$enabled = z;
        this.$selected = z2;
        this.$includeEmoji = z3;
        this.$alignLeft = z4;
        this.$onClick = function1;
        this.$onLongClick = function0;
        this.$$dirty = i;
        this.$$changed = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x0.o_2 composer = (x0.o_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the dirty flags to force recomposition; changed is passed through
        // unchanged.
        LanguageItems.renderLanguageItem(this.$this_LanguageItemComposable, this.$tintColor, this.$heightForLanguageItem, this.$enabled, this.$selected, this.$includeEmoji, this.$alignLeft, this.$onClick, this.$onLongClick, composer, x0.d_2.e0(this.$$dirty | 1), this.$$changed);
        return Z8.p_2.a;
    }
}
