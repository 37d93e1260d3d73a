/*
 * Re-invokes LanguageItems.renderOcrLanguageItem with an OCR language and display options captured
 * at construction, so Compose can redraw the row with the same inputs. Only the composer comes
 * from the call; the fields never change after the constructor.
 */
package app.translate.ui2;

import com.zoho.translate.database.models.OcrLanguage;

import app.translate.ui7.LanguageItems;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OcrLanguageItemComposable implements Function2 {
    public final OcrLanguage $this_OcrLanguageItemComposable;
    public final long $tintColor;
    public final boolean $enabled;
    public final float $heightForLanguageItem;
    public final boolean $selected;
    public final boolean $highlighted;
    public final Function1 $onClick;
    public final Function0 $onLongClick;
    public final int $$changed;

    public OcrLanguageItemComposable(OcrLanguage this_OcrLanguageItemComposable, long j, boolean z, float f, boolean z2, boolean z3, Function1 function1, Function0 function0, int i) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike the plain language row, this renderer takes a single flags word, which gets 1
        // ORed in and is passed through updateChangedFlags.
        LanguageItems.renderOcrLanguageItem(this.$this_OcrLanguageItemComposable, this.$tintColor, this.$enabled, this.$heightForLanguageItem, this.$selected, this.$highlighted, this.$onClick, this.$onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
