package app.translate.ui5;

import com.zoho.translate.database.models.Language;

import x0.U_2;

/**
 * Click action that reports a language selection; kind chooses whether true or false is passed as
 * the first argument.
 */
public final class LanguageSelectAction2 implements m9.a_2 {
    public final int kind;
    public final m9.e_2 onSelect;
    public final U_2 languageState;
    public final Language language;

    public LanguageSelectAction2(m9.e_2 function2, Language language, U_2 mutableState, int i) {
        this.kind = i;
        this.onSelect = function2;
        this.language = language;
        this.languageState = mutableState;
    }

    @Override // m9.a_2
    public final Object invoke() {
        // Kinds 0 and 1 pass true, kinds 2 and 3 pass false; otherwise all four branches are
        // identical.
        switch (this.kind) {
            case 0:
                m9.e_2 function2 = this.onSelect;
                Boolean bool = true;
                Language language = this.language;
                // A non-null language given at construction wins; only when it is null is the
                // current state value read, at click time rather than at construction.
                if (language == null) {
                    language = (Language) this.languageState.getValue();
                }
                function2.g(bool, language);
                return Z8.p_2.a;
            case 1:
                m9.e_2 function22 = this.onSelect;
                Boolean bool2 = true;
                Language language2 = this.language;
                if (language2 == null) {
                    language2 = (Language) this.languageState.getValue();
                }
                function22.g(bool2, language2);
                return Z8.p_2.a;
            case 2:
                m9.e_2 function23 = this.onSelect;
                Boolean bool3 = false;
                Language language3 = this.language;
                if (language3 == null) {
                    language3 = (Language) this.languageState.getValue();
                }
                function23.g(bool3, language3);
                return Z8.p_2.a;
            default:
                m9.e_2 function24 = this.onSelect;
                Boolean bool4 = false;
                Language language4 = this.language;
                if (language4 == null) {
                    language4 = (Language) this.languageState.getValue();
                }
                function24.g(bool4, language4);
                return Z8.p_2.a;
        }
    }
}
