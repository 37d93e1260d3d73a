package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import app.translate.LiveTranslateViewModel;

import app.layout.measure.I6_2;

/**
 * Pushes the current source and target language states into the view model each time it is
 * launched.
 */
public final class LanguagePairSetter extends f9.i implements m9.e_2 {
    public final LiveTranslateViewModel $viewModel;
    public final x0.U_2 $sourceLanguage;
    public final x0.U_2 $targetLanguage;

    public LanguagePairSetter(LiveTranslateViewModel liveTranslateViewModel, x0.U_2 mutableState, x0.U_2 mutableState2, d9.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = liveTranslateViewModel;
        this.$sourceLanguage = mutableState;
        this.$targetLanguage = mutableState2;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        return new LanguagePairSetter(this.$viewModel, this.$sourceLanguage, this.$targetLanguage, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LanguagePairSetter) d((d9.d_2) obj2, (x9.y) obj)).m(Z8.p_2.a);
    }

    @Override
    public final Object m(Object obj) {
        I6_2.b(obj);
        // Values are read when the block runs, not when it was created, so the latest selection is
        // used.
        this.$viewModel.setLanguagePair((Language) this.$sourceLanguage.getValue(), (Language) this.$targetLanguage.getValue());
        return Z8.p_2.a;
    }
}
