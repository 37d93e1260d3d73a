/*
 * Captures the arguments of one SpeechPairItem call so that the item can be composed again with a
 * fresh Composer. invoke casts the first argument to Composer and checks that the second is an
 * Integer. It converts the two saved change masks with updateChangedFlags and forwards every
 * captured value in constructor order. The three booleans, the timestamp and the three Language
 * values pass through unchanged, and invoke returns Unit. Nothing is mutated after construction.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import app.translate.TranslateScreenViewModel;
import app.translate.ui7.ConversationScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public final String $item;
    public final SpeechMetaData $speechMetaData;
    public final boolean $firstOption;
    public final boolean $secondOption;
    public final long $timeMillis;
    public final boolean $thirdOption;
    public final TranslateScreenViewModel $viewModel;
    public final Language $firstLanguage;
    public final Language $secondLanguage;
    public final Language $thirdLanguage;
    public final String $text;
    public final Function1 $onImageSelected;
    public final Function0 $onEditingChange;
    public final Function0 $onSave;
    public final int $changed;
    public final int $changed1;

    /**
     * The argument order here matches the SpeechPairItem parameter order used in invoke. Both
     * lists must be changed together.
     */
    public PanelContent(String str, SpeechMetaData speechMetaData, boolean z, boolean z2, long j, boolean z3, TranslateScreenViewModel translateScreenViewModel, Language firstLanguage, Language secondLanguage, Language thirdLanguage, String str2, Function1 function1, Function0 function0, Function0 function02, int i, int i2) {
        this.$item = str;
        this.$speechMetaData = speechMetaData;
        this.$firstOption = z;
        this.$secondOption = z2;
        this.$timeMillis = j;
        this.$thirdOption = z3;
        this.$viewModel = translateScreenViewModel;
        this.$firstLanguage = firstLanguage;
        this.$secondLanguage = secondLanguage;
        this.$thirdLanguage = thirdLanguage;
        this.$text = str2;
        this.$onImageSelected = function1;
        this.$onEditingChange = function0;
        this.$onSave = function02;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 1 ORed in before conversion. The second is converted as it
        // was stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        TranslateScreenViewModel translateScreenViewModel = this.$viewModel;
        Function0 onEditingChange = this.$onEditingChange;
        Function0 onSave = this.$onSave;
        // The item is re-created using the captured values as they were at construction. Any later
        // change in the callers' data reaches it only through a new PanelContent.
        ConversationScreens.SpeechPairItem(this.$item, this.$speechMetaData, this.$firstOption, this.$secondOption, this.$timeMillis, this.$thirdOption, translateScreenViewModel, this.$firstLanguage, this.$secondLanguage, this.$thirdLanguage, this.$text, this.$onImageSelected, onEditingChange, onSave, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
