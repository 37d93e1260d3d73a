/*
 * Re-invokes the language row renderer with the arguments captured at construction, so the row can
 * be redrawn with exactly the inputs it had. On each call Compose supplies only the composer and
 * an Integer; everything else comes from fields that never change after the constructor.
 */
package app.translate.ui2;

import com.zoho.translate.database.models.Language;

import app.translate.ui7.LanguageItems;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LanguageItemComposable implements Function2 {
    public final Language $this_LanguageItemComposable;
    public final long $tintColor;
    public final float $heightForLanguageItem;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $includeEmoji;
    public final boolean $alignLeft;
    public final Function1 $onClick;
    public final Function0 $onLongClick;
    public final int $$dirty;
    public final int $$changed;

    public LanguageItemComposable(Language this_LanguageItemComposable, long j, float f, boolean z, boolean z2, boolean z3, boolean z4, Function1 function1, Function0 function0, int i, int i2) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The dirty word gets 1 ORed in and is passed through updateChangedFlags, while $$changed
        // is passed as stored. These fill the renderer's last two parameters.
        LanguageItems.renderLanguageItem(this.$this_LanguageItemComposable, this.$tintColor, this.$heightForLanguageItem, this.$enabled, this.$selected, this.$includeEmoji, this.$alignLeft, this.$onClick, this.$onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$changed);
        return Unit.INSTANCE;
    }
}
