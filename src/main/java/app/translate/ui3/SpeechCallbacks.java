/*
 * Speech listener that reports an unsupported language with a toast naming the last translation's
 * target language, and forwards speaking changes to the view model.
 */
package app.translate.ui3;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;

import tts.TtsListener;
import app.translate.TranslationViewModel;

public final class SpeechCallbacks implements TtsListener {
    public final TranslationViewModel viewModel;
    public final Context context;

    public SpeechCallbacks(TranslationViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override // tts.TtsListener
    public final void onUnsupported() {
        TranslatedData translatedData = this.viewModel.lastTranslation;
        Language language;
        String languageName;
        // With no last translation or no target language the name stays null, and string
        // concatenation then puts "null" into the message.
        if (translatedData != null && (language = translatedData.getTargetLanguage()) != null) {
            languageName = language.getLanguageName();
        } else {
            languageName = null;
        }
        String message = "Speech isn't supported for " + languageName;
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override // tts.TtsListener
    public final void onSpeakingChanged(boolean z) {
        // The speaking flag is passed straight through as the feedback-pending flag.
        this.viewModel.setFeedbackPending(z);
    }
}
