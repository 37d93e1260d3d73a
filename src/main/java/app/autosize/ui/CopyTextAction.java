/*
 * Handles a copy-button click. It first logs an analytics event, then does one of two things. When
 * the session's text copy preference is on, it puts the chosen text on the Compose clipboard and
 * shows a short toast. Otherwise it shows an alert built from string resources. All inputs are
 * fixed at construction, so a new instance is needed whenever the text, context or callbacks
 * change.
 */
package app.autosize.ui;

import app.translate.ui.AppServices;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.R;
import com.zoho.translate.TranslateApplication;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import app.translate.ui2.DialogAction;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zoho.translate.zennonix.Analytics;

import app.util.AlertHelper;

/**
 * Copy click: copies the source text for read-only content and the translated text otherwise,
 * when the text copy setting allows it.
 */
public final class CopyTextAction implements Function0 {
    public final String label;
    public final ClipboardManager clipboardWriter;
    public final boolean isReadOnly;
    public final TranslatedData translation;
    public final Context context;
    /**
     * Shown as given in the toast after a successful copy; the caller decides what string it
     * holds.
     */
    public final String toastMessage;
    public final Function1 onConfirm;

    public CopyTextAction(String label, ClipboardManager clipboardWriter, boolean isReadOnly, TranslatedData translation, Context context, String toastMessage, Function1 onConfirm) {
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
        // Logged before the preference check, so a click is recorded even when copying is off and
        // only the dialog appears.
        Analytics.INSTANCE.logEvent("COPY_ACTION-TOOLVIEW_ACTIONS", label, null);
        AppServices services = TranslateApplication.contextHolder;
        // With copying turned off nothing is copied; a dialog offers the settings and acknowledgement,
        // with onConfirm attached to the settings path.
        if (AppServices.getSession().getTextCopyPrefs()) {
            String text = null;
            if (isReadOnly) {
                TranslatedData tr = translation;
                if (tr != null) {
                    TranslationDetails details = tr.getTranslationDetails();
                    if (details != null) {
                        text = details.getSourceText();
                    }
                }
            } else {
                TranslatedData tr = translation;
                if (tr != null) {
                    TranslationDetails details2 = tr.getTranslationDetails();
                    if (details2 != null) {
                        text = details2.getTranslatedText();
                    }
                }
            }
            // A missing translation or text copies nothing and shows no toast.
            if (text == null) {
                return Unit.INSTANCE;
            }
            // Wrapping the text in an AnnotatedString with empty span and paragraph lists puts
            // plain text on the clipboard, with no styling.
            AnnotatedString annotatedText = new AnnotatedString(String.valueOf(text), java.util.Collections.emptyList(), java.util.Collections.emptyList());
            clipboardWriter.setText(annotatedText);
            // The toast text is whatever was passed as toastMessage.
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
        } else {
            String string = context.getString(R.string.text_copy_alert_msg);
            // Only the message string is null-checked here; the OK and go-to-settings captions are
            // passed on as read.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = context.getString(R.string.ok_capt);
            String string3 = context.getString(R.string.go_to_settings);
            // The dialog reaches onConfirm only through this DialogAction.
            DialogAction dialogAction = new DialogAction(1, onConfirm);
            AlertHelper.showDialogWithDefaults(context, string, null, string3, string2, false, dialogAction, null, 164);
        }
        return Unit.INSTANCE;
    }

}
