/*
 * Runs when the copy button is pressed. It logs a copy event with the captured text and then
 * checks the session's text-copy preference. If copying is allowed, it takes the source or
 * translated text from translatedData, puts it on the clipboard and shows a short toast. Otherwise
 * it shows an alert dialog with an OK button. All inputs are fixed when the object is built, so an
 * old instance copies the data it was created with.
 */
package app.translate.ui6;

import app.translate.ui.AppServices;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.R;
import com.zoho.translate.TranslateApplication;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import app.util.AlertHelper;

import androidx.compose.ui.platform.ClipboardManager;
import kotlin.collections.CollectionsKt;
import com.zoho.translate.zennonix.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;

/** Copy: copies the source or translated text per mode and shows a Toast, otherwise shows an alert. */
public final class CopyTextAction implements Function0 {
    /**
     * Sent only as the analytics event parameter; the copied text comes from translatedData, not
     * from this field.
     */
    public final String text;
    public final ClipboardManager clipboardManager;
    public final boolean showSource;
    public final TranslatedData translatedData;
    public final Context context;
    public final String toastMessage;

    public CopyTextAction(String sourceText, ClipboardManager clipManager, boolean showSourceFlag, TranslatedData tData, Context ctx, String toastMsg) {
        this.text = sourceText;
        this.clipboardManager = clipManager;
        this.showSource = showSourceFlag;
        this.translatedData = tData;
        this.context = ctx;
        this.toastMessage = toastMsg;
    }

    @Override
    public final Object invoke() {
        boolean enabled = Analytics.INSTANCE.getSendUsage();
        // The event is logged before the preference check, so it is recorded even when copying is
        // refused or nothing is copied.
        Analytics.INSTANCE.logEvent("COPY_ACTION-TOOLVIEW_ACTIONS", this.text, null);

        Unit unit = Unit.INSTANCE;
        Context localCtx = this.context;

        AppServices appServices = TranslateApplication.contextHolder;
        // When this returns false, the clipboard is left untouched and the alert branch below
        // runs.
        boolean sessionActive = AppServices.getSession().getTextCopyPrefs();

        if (sessionActive) {
            String selectedText = null;
            // Source text when showSource is set, translated text otherwise
            if (this.showSource) {
                TranslatedData tData = this.translatedData;
                if (tData != null) {
                    TranslationDetails details = tData.getTranslationDetails();
                    if (details != null) {
                        selectedText = details.getSourceText();
                    }
                }
            } else {
                TranslatedData tData = this.translatedData;
                if (tData != null) {
                    TranslationDetails details = tData.getTranslationDetails();
                    if (details != null) {
                        selectedText = details.getTranslatedText();
                    }
                }
            }

            // When the data or details are null, nothing is copied and no toast is shown.
            if (selectedText == null) {
                return unit;
            }
            String payload = String.valueOf(selectedText);
            // The text is wrapped as an AnnotatedString with empty span and paragraph style lists,
            // so only plain text reaches the clipboard.
            AnnotatedString clipData = new AnnotatedString(payload, CollectionsKt.emptyList(), CollectionsKt.emptyList());
            this.clipboardManager.setText(clipData);
            Toast.makeText(localCtx, this.toastMessage, Toast.LENGTH_SHORT).show();
        } else {
            // The message and the button caption both come from string resources, through the same
            // context that is used for the toast.
            String msg = localCtx.getString(R.string.text_copy_alert_msg);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            AlertHelper.showDialogWithDefaults(localCtx, msg, null, null, localCtx.getString(R.string.ok_capt), false, null, null, 236);
        }
        return unit;
    }
}
