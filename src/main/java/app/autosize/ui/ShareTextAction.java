/*
 * Handles a share click by logging an analytics event and opening the system chooser with an
 * ACTION_SEND plain-text intent. In expanded mode the shared text is the conversation details
 * after TranslationUiKt.formatConversation. Otherwise it is the source text for read-only content
 * and the translated text for editable content.
 */
package app.autosize.ui;

import android.content.Context;
import android.content.Intent;

import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import com.zoho.translate.zennonix.Analytics;

import app.translate.ui7.TranslationUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareTextAction implements Function0 {
    public final String label;
    public final boolean isExpanded;
    public final Context context;
    public final TranslatedData translation;
    public final boolean isReadOnly;

    public ShareTextAction(String label, boolean isExpanded, Context context, TranslatedData translation, boolean isReadOnly) {
        this.label = label;
        this.isExpanded = isExpanded;
        this.context = context;
        this.translation = translation;
        this.isReadOnly = isReadOnly;
    }

    @Override
    public final Object invoke() {
        // Logged before either branch, so every click is recorded whatever ends up being shared.
        Analytics.INSTANCE.logEvent("SHARE_ACTION-TOOLVIEW_ACTIONS", this.label, null);
        // If the translation, its details or the conversation details are missing, the TEXT extra
        // is put as null and the chooser still opens.
        if (isExpanded) {
            String text = null;

            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            TranslatedData data = translation;
            if (data != null) {
                TranslationDetails details = data.getTranslationDetails();
                if (details != null) {
                    String rawText = details.getConversationDetails();
                    if (rawText != null) {
                        text = TranslationUiKt.formatConversation(rawText);
                    }
                }
            }
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setType("text/plain");
            // With a null title the chooser uses the system's default prompt.
            context.startActivity(Intent.createChooser(intent, null));
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            String text = null;
            TranslatedData data = translation;
            // isReadOnly picks the source text here, the same choice CopyTextAction makes for the
            // same flag.
            if (isReadOnly) {
               if (data != null) {
                   TranslationDetails details = data.getTranslationDetails();
                   if (details != null) {
                       text = details.getSourceText();
                   }
               }
            } else {
                if (data != null) {
                    TranslationDetails details2 = data.getTranslationDetails();
                    if (details2 != null) {
                        text = details2.getTranslatedText();
                    }
                }
            }
            intent.putExtra("android.intent.extra.TEXT", String.valueOf(text));
            intent.setType("text/plain");
            context.startActivity(Intent.createChooser(intent, null));
        }
        return Unit.INSTANCE;
    }

}
