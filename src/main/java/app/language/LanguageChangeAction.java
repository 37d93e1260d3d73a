package app.language;

import com.zoho.translate.database.models.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The confirmed language change: runs when the user accepts the confirmation dialog and hands the
 * side flag and the chosen language to the selection callback.
 */
public final class LanguageChangeAction implements Function0<Unit> {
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
    public Unit invoke() {
        this.onSelected.invoke(Boolean.valueOf(this.flag), this.language);
        return Unit.INSTANCE;
    }
}
