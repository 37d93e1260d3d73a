/*
 * Shows a short toast naming a language. The message uses the selected_format string when isAdded
 * is true and removed_format otherwise, with the language name as the only format argument. index
 * selects one of three branches, but all three build the same message, so every index gives the
 * same toast. Instances are held as remembered callbacks by the list row lambdas.
 */
package app.translate.ui5;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanguageToastCallback implements Function0 {
    /**
     * Values 0 and 1 reach their own cases, and any other value reaches the default. The output is
     * identical in each case.
     */
    public final int index;
    public final Context context;
    public final boolean isAdded;
    public final Language language;

    public LanguageToastCallback(Context context, boolean isAdded, Language language, int index) {
        this.index = index;
        this.context = context;
        this.isAdded = isAdded;
        this.language = language;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int messageId = R.string.selected_format;
                if (!this.isAdded) {
                    messageId = R.string.removed_format;
                }
                // String.valueOf turns the name into the single argument for the format string.
                Object[] args = {String.valueOf(this.language.getLanguageName())};
                Context context = this.context;
                // Toast.makeText needs a thread with a Looper, so invoke must run on such a
                // thread, normally the main one.
                Toast.makeText(context, context.getString(messageId, args), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                int messageId2 = R.string.selected_format;
                if (!this.isAdded) {
                    messageId2 = R.string.removed_format;
                }
                Object[] args2 = {String.valueOf(this.language.getLanguageName())};
                Context context2 = this.context;
                Toast.makeText(context2, context2.getString(messageId2, args2), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            default:
                int messageId3 = R.string.selected_format;
                if (!this.isAdded) {
                    messageId3 = R.string.removed_format;
                }
                Object[] args3 = {String.valueOf(this.language.getLanguageName())};
                Context context3 = this.context;
                Toast.makeText(context3, context3.getString(messageId3, args3), Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }
}
