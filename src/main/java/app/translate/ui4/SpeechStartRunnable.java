/*
 * Starts a listening session for one speaker, run after a delay. It clears its own pending slot,
 * then checks that neither side is listening and the network is available. Only then does it reset
 * the shared listening flag, begin a session on the chosen side's SpeechController with that
 * side's language code, and mark that side as speaking. If any check fails, it does nothing beyond
 * clearing the slot.
 */
package app.translate.ui4;

import app.translate.ChatViewModel;
import app.translate.ui2.SpeechController;
import app.translate.ui7.TranslationScreensKt;
import androidx.compose.runtime.MutableState;
import com.zoho.translate.database.models.Language;

public final class SpeechStartRunnable implements Runnable {
    public final MutableState pendingRunnable;
    public final ChatViewModel translator;
    public final boolean isSourceSpeech;
    public final MutableState sourceLanguage;
    public final MutableState targetLanguage;
    public final MutableState sourceSpeaking;
    public final MutableState targetSpeaking;
    public final MutableState speechActive;
    public final MutableState lastResult;
    public final MutableState resultHolder;

    public SpeechStartRunnable(MutableState pendingRunnable, ChatViewModel translator, boolean sourceSpeech, MutableState sourceLanguage, MutableState targetLanguage, MutableState sourceSpeaking, MutableState targetSpeaking, MutableState speechActive, MutableState sourceController, MutableState targetController) {
        this.pendingRunnable = pendingRunnable;
        this.translator = translator;
        this.isSourceSpeech = sourceSpeech;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.sourceSpeaking = sourceSpeaking;
        this.targetSpeaking = targetSpeaking;
        this.speechActive = speechActive;
        // lastResult receives the source-side controller and resultHolder the target-side one, and
        // run reads them that way.
        this.lastResult = sourceController;
        this.resultHolder = targetController;
    }

    @Override
    public final void run() {
        // Cleared first, so the holder no longer points at this runnable however the checks turn
        // out.
        this.pendingRunnable.setValue((Object) null);
        if (!TranslationScreensKt.isSourceListening(this.sourceSpeaking) && !TranslationScreensKt.isTargetListening(this.targetSpeaking) && this.translator.speechHandler.isNetworkAvailable()) {
            TranslationScreensKt.setListeningFlag(this.speechActive, false);
            if (this.isSourceSpeech) {
                SpeechController controller = (SpeechController) this.lastResult.getValue();
                if (controller != null) {
                    // A missing controller skips the session start, yet the side is still marked
                    // as speaking.
                    controller.beginSession(String.valueOf(((Language) this.sourceLanguage.getValue()).getLanguageCode()));
                }
                this.sourceSpeaking.setValue(true);
                return;
            }
            SpeechController controller2 = (SpeechController) this.resultHolder.getValue();
            if (controller2 != null) {
                controller2.beginSession(String.valueOf(((Language) this.targetLanguage.getValue()).getLanguageCode()));
            }
            this.targetSpeaking.setValue(true);
        }
    }
}
