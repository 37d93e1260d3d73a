/*
 * Click action that reports a language choice to a two-argument callback. It passes a Boolean and
 * a Language: the fixed language given at construction, or, when that is null, the current value
 * of the MutableState. Kinds 0 and 1 send true, and kind 2 and every other value send false.
 * LanguageSelector uses 0 and 1 for the source button and 2 and 3 for the target button.
 */
package app.translate.ui5;

import com.zoho.translate.database.models.Language;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanguageSelectAction2 implements Function0 {
    public final int kind;
    public final Function2 onSelect;
    public final MutableState languageState;
    public final Language language;

    public LanguageSelectAction2(Function2 function2, Language language, MutableState mutableState, int i) {
        this.kind = i;
        this.onSelect = function2;
        this.language = language;
        this.languageState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function2 function2 = this.onSelect;
                Boolean bool = true;
                Language language = this.language;
                // The fallback is resolved at click time, not at construction, so the latest state
                // value is used. That value may itself be null and is passed on unchanged.
                if (language == null) {
                    language = (Language) this.languageState.getValue();
                }
                function2.invoke(bool, language);
                return Unit.INSTANCE;
            case 1:
                Function2 function22 = this.onSelect;
                Boolean bool2 = true;
                Language language2 = this.language;
                if (language2 == null) {
                    language2 = (Language) this.languageState.getValue();
                }
                function22.invoke(bool2, language2);
                return Unit.INSTANCE;
            case 2:
                Function2 function23 = this.onSelect;
                // False is the only difference from cases 0 and 1. It tells the shared callback
                // that this click came from a target-side button.
                Boolean bool3 = false;
                Language language3 = this.language;
                if (language3 == null) {
                    language3 = (Language) this.languageState.getValue();
                }
                function23.invoke(bool3, language3);
                return Unit.INSTANCE;
            default:
                Function2 function24 = this.onSelect;
                Boolean bool4 = false;
                Language language4 = this.language;
                if (language4 == null) {
                    language4 = (Language) this.languageState.getValue();
                }
                function24.invoke(bool4, language4);
                return Unit.INSTANCE;
        }
    }
}
