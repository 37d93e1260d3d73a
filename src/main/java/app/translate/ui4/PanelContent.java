package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import app.translate.TranslateScreenViewModel;
import app.translate.ui7.ConversationScreens;

/**
 * Restart lambda for showSpeechPairItem, capturing the item's fields and callbacks so the item can
 * recompose alone.
 */
public final class PanelContent implements m9.e_2 {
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
    public final m9.c_2 $onImageSelected;
    public final m9.a_2 $onEditingChange;
    public final m9.a_2 $onSave;
    public final int $changed;
    public final int $changed1;

    public PanelContent(String str, SpeechMetaData speechMetaData, boolean z, boolean z2, long j, boolean z3, TranslateScreenViewModel translateScreenViewModel, Language firstLanguage, Language secondLanguage, Language thirdLanguage, String str2, m9.c_2 function1, m9.a_2 function0, m9.a_2 function02, int i, int i2) {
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
    public final Object g(Object obj, Object obj2) {
        x0.o_2 composer = (x0.o_2) obj;
        ((Integer) obj2).getClass();
        // The bit set here forces re-execution; $changed1 stays as stored.
        int changedFlags = x0.d_2.e0(this.$changed | 1);
        int changedFlags1 = x0.d_2.e0(this.$changed1);
        TranslateScreenViewModel translateScreenViewModel = this.$viewModel;
        m9.a_2 onEditingChange = this.$onEditingChange;
        m9.a_2 onSave = this.$onSave;
        // The argument order has to match showSpeechPairItem exactly, because the flag words
        // encode per-parameter state by position.
        ConversationScreens.showSpeechPairItem(this.$item, this.$speechMetaData, this.$firstOption, this.$secondOption, this.$timeMillis, this.$thirdOption, translateScreenViewModel, this.$firstLanguage, this.$secondLanguage, this.$thirdLanguage, this.$text, this.$onImageSelected, onEditingChange, onSave, composer, changedFlags, changedFlags1);
        return Z8.p_2.a;
    }
}
