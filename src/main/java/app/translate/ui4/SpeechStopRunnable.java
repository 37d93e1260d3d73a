/*
 * Ends whichever speech sessions are open, sends their text for translation, then may queue a
 * restart. Each active side is switched off, its controller's session is ended, and the result is
 * translated from that side's language into the other's. If a side was listening while the mic
 * flag was set, a SpeechStartRunnable for that side is stored in pendingRunnable and posted
 * through the handler 650 ms later.
 */
package app.translate.ui4;

import android.os.Handler;

import app.translate.ChatViewModel;
import app.translate.ui2.SpeechController;
import app.translate.ui7.TranslationScreensKt;
import androidx.compose.runtime.MutableState;
import com.zoho.translate.database.models.Language;

public final class SpeechStopRunnable implements Runnable {
    public final MutableState lastResult;
    public final ChatViewModel translator;
    public final MutableState sourceLang;
    public final MutableState targetLang;
    public final MutableState pendingRunnable;
    public final Handler handler;
    public final MutableState sourceActive;
    public final MutableState micActive;
    public final MutableState targetActive;
    public final MutableState sourceText;
    public final MutableState targetText;

    public SpeechStopRunnable(Handler handler, ChatViewModel translator, MutableState session, MutableState sourceLang, MutableState targetLang, MutableState pendingRunnable, MutableState sourceActive, MutableState micActive, MutableState targetActive, MutableState sourceText, MutableState targetText) {
        this.lastResult = session;
        this.translator = translator;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.pendingRunnable = pendingRunnable;
        this.handler = handler;
        this.sourceActive = sourceActive;
        this.micActive = micActive;
        this.targetActive = targetActive;
        this.sourceText = sourceText;
        this.targetText = targetText;
    }

    @Override
    public final void run() {
        this.lastResult.setValue(null);
        // Captured before the resets below change the states these checks read.
        boolean wasSourceActive = TranslationScreensKt.isSourceListening(this.sourceActive) && ((Boolean) this.micActive.getValue()).booleanValue();
        boolean wasTargetActive = TranslationScreensKt.isTargetListening(this.targetActive) && ((Boolean) this.micActive.getValue()).booleanValue();
        if (((Boolean) this.sourceActive.getValue()).booleanValue()) {
            this.sourceActive.setValue(false);
            SpeechController controller = (SpeechController) this.sourceText.getValue();
            // A null controller sends null as the text. Languages go from source to target here,
            // and from target to source for the other side.
            this.translator.translateCell(controller != null ? controller.endSession() : null, SpeakerRole.SourceUser, (Language) this.sourceLang.getValue(), (Language) this.targetLang.getValue());
        }
        if (((Boolean) this.targetActive.getValue()).booleanValue()) {
            this.targetActive.setValue(false);
            SpeechController controller2 = (SpeechController) this.targetText.getValue();
            this.translator.translateCell(controller2 != null ? controller2.endSession() : null, SpeakerRole.TargetUser, (Language) this.targetLang.getValue(), (Language) this.sourceLang.getValue());
        }
        TranslationScreensKt.setListeningFlag(this.micActive, false);
        if (wasSourceActive || wasTargetActive) {
            // Any earlier pending start is cancelled, so only this restart stays queued. When both
            // sides were active, the source side is restarted because wasSourceActive is passed.
            TranslationScreensKt.cancelPendingRunnable(this.pendingRunnable, this.handler);
            MutableState mutableState = this.pendingRunnable;
            Runnable runnable = new SpeechStartRunnable(mutableState, this.translator, wasSourceActive, this.sourceLang, this.targetLang, this.sourceActive, this.targetActive, this.micActive, this.sourceText, this.targetText);
            mutableState.setValue(runnable);
            // Handler.postDelayed takes the delay in milliseconds, so 650 means 0.65 seconds.
            this.handler.postDelayed(runnable, 650L);
        }
    }
}
