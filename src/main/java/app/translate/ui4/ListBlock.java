/*
 * Replays one of two composables from captured arguments, chosen by kind. Kinds 0 and 1 come from
 * the first constructor and both call CaptionComposables.CaptionList. Kind 2 comes only from the
 * second constructor and calls TextInputBar.Content. Several Object fields are shared between the
 * two shapes, so their runtime type depends on which constructor built the instance, and invoke
 * casts them back to match.
 */
package app.translate.ui4;

import java.util.List;

import app.translate.TextSize;
import app.translate.ui7.CaptionComposables;
import app.translate.ui7.TextInputBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ListBlock implements Function2 {
    /**
     * Set from the first constructor's last argument, or fixed at 2 by the second; it must agree
     * with the constructor used, because the casts in invoke assume that constructor's field
     * types.
     */
    public final int kind;
    /**
     * Holds the caption List for kinds 0 and 1 and the Modifier for kind 2.
     */
    public final Object $error;
    /**
     * Holds a TextSize for kinds 0 and 1 and a TextStyle for kind 2.
     */
    public final Object $selectedLanguage;
    /**
     * Holds a Long for kinds 0 and 1 and a composable Function2 for kind 2.
     */
    public final Object $speakError;
    public final String $title;
    public final Function1 $onValueChange;
    public final boolean $enabled;
    public final boolean $singleLine;
    /**
     * Change-flag word; every branch of invoke sets bit 0 on it before passing it through
     * updateChangedFlags.
     */
    public final int $$default;

    public ListBlock(List list, String str, TextSize textSize, Long l, boolean z, boolean z2, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.$error = list;
        this.$title = str;
        this.$selectedLanguage = textSize;
        this.$speakError = l;
        this.$enabled = z;
        this.$singleLine = z2;
        this.$onValueChange = function1;
        this.$$default = i;
    }

    public ListBlock(String str, Modifier modifier, boolean z, boolean z2, TextStyle textValue, Function1 function1, Function2 function2, int i) {
        this.kind = 2;
        this.$title = str;
        this.$error = modifier;
        this.$enabled = z;
        this.$singleLine = z2;
        this.$selectedLanguage = textValue;
        this.$onValueChange = function1;
        this.$speakError = function2;
        this.$$default = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                CaptionComposables.CaptionList((List) this.$error, this.$title, (TextSize) this.$selectedLanguage, (Long) this.$speakError, this.$enabled, this.$singleLine, this.$onValueChange, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Kind 1 repeats kind 0 exactly, so both values render the same CaptionList with the
            // same arguments.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                CaptionComposables.CaptionList((List) this.$error, this.$title, (TextSize) this.$selectedLanguage, (Long) this.$speakError, this.$enabled, this.$singleLine, this.$onValueChange, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                Function1 function1 = this.$onValueChange;
                // This slot was filled from the second constructor's last callback, so the cast
                // holds only for instances built with kind 2.
                Function2 function2 = (Function2) this.$speakError;
                TextInputBar.Content(this.$title, (Modifier) this.$error, this.$enabled, this.$singleLine, (TextStyle) this.$selectedLanguage, function1, function2, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
