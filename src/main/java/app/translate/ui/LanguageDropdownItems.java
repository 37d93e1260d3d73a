package app.translate.ui;

import com.zoho.translate.database.models.Language;

import java.util.List;

import app.translate.TextTranslateViewModel;

import u0.O0_2;

/**
 * Dropdown menu content listing every language in the state; kind 0 builds source-language
 * actions, any other value builds target-language actions.
 */
public final class LanguageDropdownItems implements m9.f_2 {
    public final int kind;
    public final x0.U_2 languagesState;
    public final TextTranslateViewModel viewModel;
    public final x0.U_2 selectedLanguageState;

    public LanguageDropdownItems(x0.U_2 mutableState, TextTranslateViewModel textTranslateViewModel, x0.U_2 mutableState2, int kind) {
        this.kind = kind;
        this.languagesState = mutableState;
        this.viewModel = textTranslateViewModel;
        this.selectedLanguageState = mutableState2;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                c0.x_2 m = (c0.x_2) scope;
                x0.o_2 composer = (x0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                n9.k_2.f(m, "$this$DropdownMenu");
                // When no relevant input changed and the composer can skip, the whole item list is
                // skipped and previous items are reused.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    x0.U_2 mutableState = languagesState;
                    // An empty list gives an empty menu; the order of items follows the order of
                    // the list.
                    for (Language language : (List<Language>) mutableState.getValue()) {
                        F0.d_2 itemText = F0.e_2.c(520375420, new LanguageLabel(language, 2), composer);
                        composer.Y(-1606260584);
                        // The click handler is rebuilt only when the view model or this item's
                        // language changed; otherwise the remembered instance is reused, so items
                        // do not recompose needlessly.
                        boolean changed = composer.h(this.viewModel) | composer.h(language);
                        Object onClick = composer.N();
                        // The empty sentinel means nothing was remembered yet, as on the first
                        // composition.
                        if (changed || onClick == x0.l_2.a) {
                            onClick = new LanguageSelectAction(this.viewModel, language, selectedLanguageState, 0);
                            composer.i0(onClick);
                        }
                        composer.p(false);
                        O0_2.f(itemText, (m9.a_2) onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                return Z8.p_2.a;
            default:
                c0.x_2 m10 = (c0.x_2) scope;
                x0.o_2 composer2 = (x0.o_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                n9.k_2.f(m10, "$this$DropdownMenu");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.R();
                } else {
                    x0.U_2 mutableState2 = languagesState;
                    for (Language language2 : (List<Language>) mutableState2.getValue()) {
                        F0.d_2 itemText2 = F0.e_2.c(1926680563, new LanguageLabel(language2, 3), composer2);
                        composer2.Y(-1606146510);
                        boolean changed2 = composer2.h(this.viewModel) | composer2.h(language2);
                        Object onClick2 = composer2.N();
                        if (changed2 || onClick2 == x0.l_2.a) {
                            onClick2 = new LanguageSelectAction(this.viewModel, language2, selectedLanguageState, 1);
                            composer2.i0(onClick2);
                        }
                        composer2.p(false);
                        O0_2.f(itemText2, (m9.a_2) onClick2, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                }
                return Z8.p_2.a;
        }
    }
}
