/*
 * Click callback that ends a listening session and submits what was heard for translation. It
 * first cancels the pending task and runnable tied to the handler, clears the listening and active
 * flags, and then ends the speech controller's session to get an identifier. That identifier goes,
 * with the current source and target languages, to ChatViewModel.translateCell. Kind 0 submits as
 * TargetUser and any other kind as SourceUser; apart from that the two branches are identical.
 */
package app.translate.ui4;

import android.os.Handler;

import com.zoho.translate.database.models.Language;

import app.translate.ChatViewModel;
import app.translate.ui2.SpeechController;
import app.translate.ui7.TranslationScreensKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TranslateAction2 implements Function0 {
    /**
     * 0 submits on behalf of TargetUser; any other value submits on behalf of SourceUser.
     */
    public final int kind;
    public final ChatViewModel chatViewModel;
    public final MutableState sourceLanguage;
    public final MutableState targetLanguage;
    /**
     * Holds work scheduled with the handler. It is cleared through the TranslationScreensKt
     * helpers together with pendingRunnable before anything else is reset.
     */
    public final MutableState pendingTask;
    public final Handler handler;
    public final MutableState pendingRunnable;
    public final MutableState listening;
    public final MutableState active;
    public final MutableState speech;

    public TranslateAction2(ChatViewModel chatViewModel, MutableState sourceLanguage, MutableState targetLanguage,
            MutableState pendingTask, Handler handler, MutableState pendingRunnable, MutableState listening, MutableState active,
            MutableState speech, int kind) {
        this.kind = kind;
        this.chatViewModel = chatViewModel;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.pendingTask = pendingTask;
        this.handler = handler;
        this.pendingRunnable = pendingRunnable;
        this.listening = listening;
        this.active = active;
        this.speech = speech;
    }

    // Stops listening and sends the recognized text for translation on behalf of one side.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    MutableState task = pendingTask;
                    Handler handler = this.handler;
                    // Scheduled work is cleared first, so the listening and active flags are reset
                    // only after it has been dealt with.
                    TranslationScreensKt.cancelPendingTask(task, handler);
                    TranslationScreensKt.cancelPendingRunnable(pendingRunnable, handler);
                    TranslationScreensKt.setListeningFlag(listening, false);
                    Boolean inactive = Boolean.FALSE;
                    active.setValue(inactive);
                    SpeechController ctrl = (SpeechController) speech.getValue();
                    // If no controller is stored yet, the session id is null, and translateCell is
                    // still called with that null.
                    String sessionId = ctrl != null ? ctrl.endSession() : null;
                    SpeakerRole sender = SpeakerRole.TargetUser;
                    // Both languages are read when the click happens, not when the lambda is
                    // built, so a language switch made in between is used.
                    Language source = (Language) sourceLanguage.getValue();
                    Language target = (Language) targetLanguage.getValue();
                    chatViewModel.translateCell(sessionId, sender, source, target);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState task = pendingTask;
                    Handler handler = this.handler;
                    TranslationScreensKt.cancelPendingTask(task, handler);
                    TranslationScreensKt.cancelPendingRunnable(pendingRunnable, handler);
                    TranslationScreensKt.setListeningFlag(listening, false);
                    Boolean inactive = Boolean.FALSE;
                    active.setValue(inactive);
                    SpeechController ctrl = (SpeechController) speech.getValue();
                    String sessionId = ctrl != null ? ctrl.endSession() : null;
                    // Same sequence as case 0, but the message is attributed to SourceUser.
                    SpeakerRole sender = SpeakerRole.SourceUser;
                    Language source = (Language) sourceLanguage.getValue();
                    Language target = (Language) targetLanguage.getValue();
                    chatViewModel.translateCell(sessionId, sender, source, target);
                    return Unit.INSTANCE;
                }
        }
    }
}
