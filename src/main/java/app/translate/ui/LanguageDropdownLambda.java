package app.translate.ui;

import com.zoho.translate.database.models.Language;

import app.translate.ImageTranslateViewModel;

import java.util.Iterator;
import java.util.List;

/**
 * Fills a language dropdown from the current list; kind 0 selects a source language and any other
 * kind a target.
 */
public final class LanguageDropdownLambda implements m9.f_2 {
    public final int kind;
    public final x0.U_2 languagesState;
    public final ImageTranslateViewModel viewModel;
    public final x0.U_2 dropdownState;

    public LanguageDropdownLambda(x0.U_2 mutableState, ImageTranslateViewModel imageTranslateViewModel, x0.U_2 mutableState2, int i) {
        this.kind = i;
        this.languagesState = mutableState;
        this.viewModel = imageTranslateViewModel;
        this.dropdownState = mutableState2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                c0.x_2 x_2Var = (c0.x_2) obj;
                x0.o_2 composer = (x0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                n9.k_2.f(x_2Var, "$this$DropdownMenu");
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // An empty list draws an empty menu; the list is read from state on each pass,
                    // so a change recomposes it.
                    Iterator it = ((List) this.languagesState.getValue()).iterator();
                    while (it.hasNext()) {
                        Language language = (Language) it.next();
                        LanguageLabelLambda languageLabelLambda = new LanguageLabelLambda(language, 0);
                        F0.d_2 c2 = F0.e_2.c(-355149345, languageLabelLambda, composer);
                        composer.Y(-788146878);
                        ImageTranslateViewModel imageTranslateViewModel = this.viewModel;
                        // The click handler is rebuilt only when the view model or language
                        // changes, so each row keeps a stable callback between passes.
                        boolean h = composer.h(imageTranslateViewModel) | composer.h(language);
                        Object remembered = composer.N();
                        if (h || remembered == x0.l_2.a) {
                            remembered = new LanguageChangeLambda(imageTranslateViewModel, language, this.dropdownState, 0);
                            composer.i0(remembered);
                        }
                        m9.a_2 onClick = (m9.a_2) remembered;
                        composer.p(false);
                        // Each row draws its own language label and on click runs the handler that
                        // also closes the dropdown.
                        u0.O0_2.f(c2, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                return Z8.p_2.a;
            default:
                c0.x_2 x_2Var2 = (c0.x_2) obj;
                x0.o_2 composer2 = (x0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                n9.k_2.f(x_2Var2, "$this$DropdownMenu");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.R();
                } else {
                    Iterator it2 = ((List) this.languagesState.getValue()).iterator();
                    while (it2.hasNext()) {
                        Language language2 = (Language) it2.next();
                        LanguageLabelLambda languageLabelLambda2 = new LanguageLabelLambda(language2, 1);
                        F0.d_2 c3 = F0.e_2.c(-2144540472, languageLabelLambda2, composer2);
                        composer2.Y(-788015076);
                        ImageTranslateViewModel imageTranslateViewModel2 = this.viewModel;
                        boolean h3 = composer2.h(imageTranslateViewModel2) | composer2.h(language2);
                        Object remembered2 = composer2.N();
                        if (h3 || remembered2 == x0.l_2.a) {
                            remembered2 = new LanguageChangeLambda(imageTranslateViewModel2, language2, this.dropdownState, 1);
                            composer2.i0(remembered2);
                        }
                        m9.a_2 onClick2 = (m9.a_2) remembered2;
                        composer2.p(false);
                        u0.O0_2.f(c3, onClick2, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                }
                return Z8.p_2.a;
        }
    }
}
