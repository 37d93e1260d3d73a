/*
 * Shows a short toast naming a language, but only when showToast is true; otherwise it does
 * nothing. Every variant branch runs the same code.
 */
package app.translate.ui5;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.database.models.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageToastAction implements Function0 {
    public final int variant;
    public final boolean showToast;
    public final Context context;
    public final String prefix;
    public final Language language;

    public LanguageToastAction(boolean z, Context context, String str, Language language, int i) {
        this.variant = i;
        this.showToast = z;
        this.context = context;
        this.prefix = str;
        this.language = language;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The message is prefix, a space, then the language name: prefix "Selected" and
                // name "French" give "Selected French". A null prefix becomes the text "null"
                // through string concatenation.
                if (this.showToast) {
                    Toast.makeText(this.context, this.prefix + " " + this.language.getLanguageName(), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.showToast) {
                    Toast.makeText(this.context, this.prefix + " " + this.language.getLanguageName(), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.showToast) {
                    Toast.makeText(this.context, this.prefix + " " + this.language.getLanguageName(), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            default:
                if (this.showToast) {
                    Toast.makeText(this.context, this.prefix + " " + this.language.getLanguageName(), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
        }
    }
}
