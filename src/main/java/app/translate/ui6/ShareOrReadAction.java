/*
 * Holds one translation result and chooses between its source and translated text with showSource.
 * The target field serves two purposes: kind 0 casts it to Context, and every other kind casts it
 * to Function2, so the caller must supply the matching type. Each path logs its analytics event
 * with the captured text before it looks at the data. The two paths handle missing data
 * differently.
 */
package app.translate.ui6;

import android.content.Context;
import android.content.Intent;


import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.zoho.translate.zennonix.Analytics;

/**
 * Share and read actions for the translation toolbar. Kind 0 shares the
 * selected text through a chooser; any other kind passes the selected text
 * and its language to the read callback.
 */
public final class ShareOrReadAction implements Function0 {
    public final int kind;
    public final String text;
    /**
     * A Context for kind 0, or a Function2 of text and language code for other kinds; a mismatched
     * type fails with ClassCastException inside invoke.
     */
    public final Object target;
    public final boolean showSource;
    public final TranslatedData translatedData;

    public ShareOrReadAction(String sourceText, Object target, boolean showSt, TranslatedData translatedData, int kind) {
        this.kind = kind;
        this.text = sourceText;
        this.target = target;
        this.showSource = showSt;
        this.translatedData = translatedData;
    }

    @Override
    public final Object invoke() {
        boolean enabled = Analytics.INSTANCE.getSendUsage();
        String selectedText = null;
        switch (this.kind) {
            case 0:
                // Logged before the text is chosen, so the event fires even when nothing ends up
                // shared.
                Analytics.INSTANCE.logEvent("SHARE_ACTION-TOOLVIEW_ACTIONS", this.text, null);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");

                selectedText = null;
                // Source text when showSource is set, translated text otherwise
                if (this.showSource) {
                    TranslatedData td = this.translatedData;
                    if (td != null) {
                        TranslationDetails details = td.getTranslationDetails();
                        if (details != null) {
                            selectedText = details.getSourceText();
                        }
                    }
                } else {
                    TranslatedData td = this.translatedData;
                    if (td != null) {
                        TranslationDetails details = td.getTranslationDetails();
                        if (details != null) {
                            selectedText = details.getTranslatedText();
                        }
                    }
                }

                // Missing data shares nothing.
                if (selectedText == null) {
                    return Unit.INSTANCE;
                }
                String data = String.valueOf(selectedText);
                // The text goes in the standard EXTRA_TEXT extra with MIME type text/plain.
                intent.putExtra("android.intent.extra.TEXT", data);
                intent.setType("text/plain");
                Context context = (Context) this.target;
                // createChooser is given a null title, so the system's default chooser title is
                // used.
                context.startActivity(Intent.createChooser(intent, null));
                return Unit.INSTANCE;
            default: {
                Analytics.INSTANCE.logEvent("READ_ACTION-TOOLVIEW_ACTIONS", this.text, null);
                Function2 readAction = (Function2) this.target;
                // With a null callback, only the event is logged.
                if (readAction != null) {
                    String read = null;
                    if (this.showSource) {
                        TranslatedData td = this.translatedData;
                        if (td != null) {
                            TranslationDetails details = td.getTranslationDetails();
                            read = details != null ? details.getSourceText() : null;
                        }
                    } else {
                        TranslatedData td = this.translatedData;
                        if (td != null) {
                            TranslationDetails details = td.getTranslationDetails();
                            read = details != null ? details.getTranslatedText() : null;
                        }
                    }

                    // Unlike the share path, there is no early return here. Missing data or
                    // details make String.valueOf return the four-character string "null", so with
                    // translatedData null the callback receives "null" for both the text and the
                    // code.
                    String readText = String.valueOf(read);
                    boolean showSt = this.showSource;
                    // selectedText, still null from the start of invoke, is reused to hold the
                    // language code: the source code when showSource is set, the target code
                    // otherwise.
                    TranslatedData td = this.translatedData;
                    // Language of the text being read
                    if (showSt) {
                        if (td != null) {
                            TranslationDetails details = td.getTranslationDetails();
                            if (details != null) {
                                selectedText = details.getSourceLanguageCode();
                            }
                        }
                    } else {
                        if (td != null) {
                            TranslationDetails details = td.getTranslationDetails();
                            if (details != null) {
                                selectedText = details.getTargetLanguageCode();
                            }
                        }
                    }

                    String langCode = String.valueOf(selectedText);
                    readAction.invoke(readText, langCode);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
