/*
 * Draws one row's content in the language menu as a Compose function of (composer, changed bits).
 * kind selects how language is read, and the tap handler first closes the menu through the shared
 * expanded state and then passes the same object to onSelect.
 */
package app.translate.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Text content of one item of the language menu (kind 4: an OCR language, 5: a translation
 * language): tapping it closes the menu and hands the language to onSelect.
 */
public final class LanguageItemContent implements Function2 {
    public final Object language;
    public final Function1 onSelect;
    public final MutableState expanded;
    public final int kind;

    public LanguageItemContent(Object language, Function1 onSelect, MutableState expanded, int kind) {
        this.language = language;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two changed bits are 2 and the composer allows skipping. For
        // example, changed = 2 on a skippable pass jumps to the group end, and changed = 0 always
        // draws the row.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Only kind 4 reads an OcrLanguage; any other kind casts to Language and fails if
            // given something else. A null name is drawn as an empty string.
            String name = this.kind == 4 ? ((OcrLanguage) this.language).getLanguageName() : ((Language) this.language).getLanguageName();
            LanguageItemText.LanguageItemText(name == null ? "" : name, () -> {
                // The menu is closed before the selection is handed on, so onSelect sees expanded
                // already false.
                this.expanded.setValue(Boolean.FALSE);
                this.onSelect.invoke(this.language);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
