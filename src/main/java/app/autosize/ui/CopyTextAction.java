package app.autosize.ui;

import app.translate.ui.AppServices;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.R;
import com.zoho.translate.TranslateApplication;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import app.translate.ui2.DialogAction;

import k1.e0_2;

import app.analytics.Analytics;

import app.util.AlertHelper;

/**
 * Copy click: copies the source text for read-only content and the translated text otherwise,
 * subject to the usage limit.
 */
public final class CopyTextAction implements m9.a_2 {
    public final String label;
    public final e0_2 clipboardWriter;
    public final boolean isReadOnly;
    public final TranslatedData translation;
    public final Context context;
    public final String toastMessage;
    public final m9.c_2 onConfirm;

    public CopyTextAction(String label, e0_2 clipboardWriter, boolean isReadOnly, TranslatedData translation, Context context, String toastMessage, m9.c_2 onConfirm) {
        this.label = label;
        this.clipboardWriter = clipboardWriter;
        this.isReadOnly = isReadOnly;
        this.translation = translation;
        this.context = context;
        this.toastMessage = toastMessage;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        // The event is logged before the limit check, so blocked attempts are counted too.
        Analytics.logEvent("COPY_ACTION-TOOLVIEW_ACTIONS", label, null);
        AppServices services = TranslateApplication.instance;
        // When over the limit nothing is copied; a dialog offers upgrade and acknowledgement, with
        // onConfirm attached to the upgrade path.
        if (AppServices.getUsageLimits().isWithinLimit()) {
            String text = null;
            if (isReadOnly) {
                TranslatedData tr = translation;
                if (tr != null) {
                    TranslationDetails details = tr.getDetails();
                    if (details != null) {
                        text = details.getSourceText();
                    }
                }
            } else {
                TranslatedData tr = translation;
                if (tr != null) {
                    TranslationDetails details2 = tr.getDetails();
                    if (details2 != null) {
                        text = details2.getTranslatedText();
                    }
                }
            }
            // String.valueOf turns a missing translation or text into the literal "null", which is
            // what lands on the clipboard.
            s1.f_2 annotatedText = new s1.f_2(String.valueOf(text), null, 6);
            ((k1.g_2) clipboardWriter).a(annotatedText);
            // The toast text is whatever was passed as toastMessage; 0 is the short duration.
            Toast.makeText(context, toastMessage, 0).show();
        } else {
            String string = context.getString(R.string.translate_out_limit);
            n9.k_2.e(string, "getString(...)");
            String string2 = context.getString(R.string.label_got_it);
            String string3 = context.getString(R.string.label_upgrade);
            DialogAction dialogAction = new DialogAction(1, onConfirm);
            // 164 is the default mask telling the helper which omitted parameters take defaults.
            AlertHelper.showAlert(context, string, null, string3, string2, false, dialogAction, null, 164);
        }
        return Z8.p_2.a;
    }

}
