/*
 * Acts as a click handler in two setups chosen by mode. Mode 2, set by the first constructor,
 * finishes a feedback form: it copies the attach-image flag and the typed text into the feedback
 * record, submits the record when text is present and reports back through a callback. Modes 0 and
 * 1, from the second constructor, first dismiss through payload. They then open the settings
 * dialog when the language list is non-empty, or apply the language change directly when it is
 * empty.
 */
package app.translate.ui4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.translate.FeedbackViewModel;
import app.translate.ui7.TranslationScreensKt;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import java.util.ArrayList;

public final class FeedbackSubmitAction implements Function0 {
    /**
     * Selects the branch in invoke. The untyped fields below are cast differently per branch, so
     * their contents must match the constructor that set the mode.
     */
    public final int mode;
    public final Object payload;
    public final boolean positive;
    public final Object items;
    public final Object callbackOrContext;
    public final Object stateOrSender;
    public final Object textOrLanguage;

    public FeedbackSubmitAction(FeedbackData data, boolean positive, FeedbackViewModel vm, Function1 onSubmit, MutableState attachImage, MutableState showAttach) {
        this.mode = 2;
        this.payload = data;
        this.positive = positive;
        this.items = vm;
        this.callbackOrContext = onSubmit;
        this.stateOrSender = attachImage;
        this.textOrLanguage = showAttach;
    }

    public FeedbackSubmitAction(Function0 onDismiss, ArrayList languages, Context context, Function2 onLanguageChange, boolean value, Language language, int n) {
        this.mode = n;
        this.payload = onDismiss;
        this.items = languages;
        this.callbackOrContext = context;
        this.stateOrSender = onLanguageChange;
        this.positive = value;
        this.textOrLanguage = language;
    }

    @Override
    public final Object invoke() {
        if (this.mode != 0) {
            if (this.mode != 1) {
                FeedbackData data = (FeedbackData) this.payload;
                if (data != null) {
                    // The attach flag is written to the record before either branch, so it is set
                    // even when nothing is submitted.
                    data.setAttachImage((Boolean) ((MutableState) this.stateOrSender).getValue());
                }
                if (this.positive) {
                    // Positive feedback with text stores the text as updated content, submits it
                    // and passes the text on; for example, text "abc" is submitted and the
                    // callback gets "abc". With empty text nothing is submitted and the callback
                    // gets null.
                    if (((String) ((MutableState) this.textOrLanguage).getValue()).length() > 0) {
                        if (data != null) {
                            data.setUpdatedContent((String) ((MutableState) this.textOrLanguage).getValue());
                        }
                        if (data != null) {
                            ((FeedbackViewModel) this.items).submitFeedback(data);
                        }
                        ((Function1) this.callbackOrContext).invoke((String) ((MutableState) this.textOrLanguage).getValue());
                    } else {
                        ((Function1) this.callbackOrContext).invoke((Object) null);
                    }
                } else if (((String) ((MutableState) this.textOrLanguage).getValue()).length() > 0) {
                    // Negative feedback stores the text as a comment instead. In this branch the
                    // callback receives null whether or not anything was submitted.
                    if (data != null) {
                        data.setComment((String) ((MutableState) this.textOrLanguage).getValue());
                    }
                    if (data != null) {
                        ((FeedbackViewModel) this.items).submitFeedback(data);
                    }
                    ((Function1) this.callbackOrContext).invoke((Object) null);
                } else {
                    ((Function1) this.callbackOrContext).invoke((Object) null);
                }
            } else {
                ((Function0) this.payload).invoke();
                // This mode-1 path builds MicToggleCallback with 2, while the mode-0 path below
                // passes 1. An empty list skips the dialog and calls onLanguageChange with the
                // stored flag and language.
                if (!((ArrayList) this.items).isEmpty()) {
                    TranslationScreensKt.showSettingsDialog((Context) this.callbackOrContext, new MicToggleCallback((Function2) this.stateOrSender, this.positive, (Language) this.textOrLanguage, 2));
                } else {
                    ((Function2) this.stateOrSender).invoke(Boolean.valueOf(this.positive), (Language) this.textOrLanguage);
                }
            }
        } else {
            ((Function0) this.payload).invoke();
            if (!((ArrayList) this.items).isEmpty()) {
                TranslationScreensKt.showSettingsDialog((Context) this.callbackOrContext, new MicToggleCallback((Function2) this.stateOrSender, this.positive, (Language) this.textOrLanguage, 1));
            } else {
                ((Function2) this.stateOrSender).invoke(Boolean.valueOf(this.positive), (Language) this.textOrLanguage);
            }
        }
        return Unit.INSTANCE;
    }
}
