package app.language;

import com.zoho.translate.database.models.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The language change behind the clear-conversation confirmation: when the user accepts (true), the
 * side flag and the chosen language go to the selection callback; Cancel (false) changes nothing.
 */
public final class LanguageChangeAction implements Function1<Boolean, Unit> {
    public final int kind;
    public final Function2 onSelected;
    public final boolean flag;
    public final Language language;

    public LanguageChangeAction(Function2 onSelected, boolean flag, Language language, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.flag = flag;
        this.language = language;
    }

    @Override
    public Unit invoke(Boolean confirmed) {
        if (confirmed.booleanValue()) {
            this.onSelected.invoke(Boolean.valueOf(this.flag), this.language);
        }
        return Unit.INSTANCE;
    }
}
