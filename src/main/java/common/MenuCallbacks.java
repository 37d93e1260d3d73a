package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that take one value, merged by kind. Kinds 16 and 17 are the item callbacks the language dropdowns of
 * app.translate.ui2.LanguageRow (source, target) hand on: the pick itself goes through the row's own handlers, so
 * these do nothing, as Layer A's LanguageDropDown2 passes onSelectedLanguage = {}.
 */
public final class MenuCallbacks implements Function1 {
    public final int kind;

    public MenuCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
