/*
 * Compose content lambda that Compose invokes with the composer and the change flags. It draws one
 * Text for the captured language. It reads selectedLanguage on each run, so a change of the menu's
 * choice recomposes the label and moves the bold weight.
 */
package app.translate.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;

import com.zoho.translate.database.models.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Label of one language in the image translation screen's language menu (LanguageDropdownMenu, kind 1): the
 * language's name, in bold when it is the menu's selected language (same code).
 */
public final class LanguageLambda implements Function2 {
    public final Language language;
    public final int kind;
    public final MutableState selectedLanguage;

    public LanguageLambda(Language language, int kind, MutableState selectedLanguage) {
        this.language = language;
        this.kind = kind;
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean no input changed. If the composer is also skipping, the whole
        // group is skipped and the previous label stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String name = this.language.getLanguageName();
            // A null name is drawn as an empty label.
            if (name == null) {
                name = "";
            }
            Language selected = (Language) this.selectedLanguage.getValue();
            // Codes are compared with equals, so a null selection or a null selected code never
            // bolds. Any Language whose code matches counts as selected, even a different object.
            boolean isSelected = selected != null && selected.getLanguageCode() != null
                    && selected.getLanguageCode().equals(this.language.getLanguageCode());
            TextBridge.Text(name, null, 0L, UnitBridge.sp(14), null,
                    isSelected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131030);
        }
        return Unit.INSTANCE;
    }
}
