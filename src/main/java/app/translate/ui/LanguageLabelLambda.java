/*
 * Draws a language's display name as 14 sp text inside a dropdown item. All four kinds run
 * identical code, so kind only tells call sites apart; LanguageDropdownLambda uses kinds 0 and 1.
 */
package app.translate.ui;

import com.zoho.translate.database.models.Language;
import androidx.compose.runtime.Composer;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageLabelLambda implements Function2 {
    public final int kind;
    /**
     * Only getLanguageName is read; a null name is drawn as an empty string rather than failing.
     */
    public final Language language;

    public LanguageLabelLambda(Language language, int i) {
        this.kind = i;
        this.language = language;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Number holding the changed bits, otherwise this
        // line throws before any branch.
        int changed = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Skips when the low two bits equal 2 and the composer allows it. Changed bits of
                // 2 may skip, while 3 or 0 draw the text again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String languageName = this.language.getLanguageName();
                    if (languageName == null) {
                        languageName = "";
                    }
                    // Apart from the name and the 14 sp size, the arguments are nulls, zeros and
                    // false.
                    TextBridge.Text(languageName, null, 0L, UnitBridge.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            // Kinds 1 and 2 and the default repeat kind 0 exactly, so a change to the label has to
            // be made in every branch.
            case 1:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String languageName2 = this.language.getLanguageName();
                    if (languageName2 == null) {
                        languageName2 = "";
                    }
                    TextBridge.Text(languageName2, null, 0L, UnitBridge.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String languageName3 = this.language.getLanguageName();
                    if (languageName3 == null) {
                        languageName3 = "";
                    }
                    TextBridge.Text(languageName3, null, 0L, UnitBridge.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String languageName4 = this.language.getLanguageName();
                    if (languageName4 == null) {
                        languageName4 = "";
                    }
                    TextBridge.Text(languageName4, null, 0L, UnitBridge.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
        }
    }
}
