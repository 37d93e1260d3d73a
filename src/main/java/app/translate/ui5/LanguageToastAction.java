package app.translate.ui5;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.database.models.Language;

/**
 * Shows a short toast of the prefix and the language name, only when the flag is set; every
 * variant behaves alike.
 */
public final class LanguageToastAction implements m9.a_2 {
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
                if (this.showToast) {
                    // With prefix "Using" and name "French" the text is "Using French"; a null
                    // prefix shows as "null".
                    Toast.makeText(this.context, this.prefix + " " + this.language.getLanguageName(), 0).show();
                }
                return Z8.p_2.a;
            case 1:
                if (this.showToast) {
                    Toast.makeText(this.context, this.prefix + " " + this.language.getLanguageName(), 0).show();
                }
                return Z8.p_2.a;
            case 2:
                if (this.showToast) {
                    Toast.makeText(this.context, this.prefix + " " + this.language.getLanguageName(), 0).show();
                }
                return Z8.p_2.a;
            default:
                if (this.showToast) {
                    Toast.makeText(this.context, this.prefix + " " + this.language.getLanguageName(), 0).show();
                }
                return Z8.p_2.a;
        }
    }
}
