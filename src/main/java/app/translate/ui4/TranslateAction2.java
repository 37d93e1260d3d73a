package app.translate.ui4;

import android.os.Handler;

import com.zoho.translate.database.models.Language;

import app.translate.ChatViewModel;
import app.translate.ui2.SpeechController;
import app.translate.ui7.TranslationScreensKt;

/**
 * Kind 0 sends as TargetUser and any other value as SourceUser; all other steps match.
 */
public final class TranslateAction2 implements m9.a_2 {
    public final int kind;
    public final ChatViewModel chatViewModel;
    public final x0.U_2 sourceLanguage;
    public final x0.U_2 targetLanguage;
    public final x0.U_2 pendingTask;
    public final Handler handler;
    public final x0.U_2 pendingRunnable;
    public final x0.U_2 listening;
    public final x0.U_2 active;
    public final x0.U_2 speech;

    public TranslateAction2(ChatViewModel chatViewModel, x0.U_2 sourceLanguage, x0.U_2 targetLanguage,
            x0.U_2 pendingTask, Handler handler, x0.U_2 pendingRunnable, x0.U_2 listening, x0.U_2 active,
            x0.U_2 speech, int kind) {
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
                    x0.U_2 task = pendingTask;
                    Handler handler = this.handler;
                    // Pending callbacks are cancelled before listening stops, so no delayed
                    // callback can run after the session ends.
                    TranslationScreensKt.cancelPendingTask(task, handler);
                    TranslationScreensKt.cancelPendingRunnable(pendingRunnable, handler);
                    TranslationScreensKt.setListeningFlag(listening, false);
                    Boolean inactive = Boolean.FALSE;
                    active.setValue(inactive);
                    SpeechController ctrl = (SpeechController) speech.getValue();
                    // When no speech controller exists, translation is still requested with a null
                    // session id.
                    String sessionId = ctrl != null ? ctrl.endSession() : null;
                    MessageSender sender = MessageSender.TargetUser;
                    Language source = (Language) sourceLanguage.getValue();
                    Language target = (Language) targetLanguage.getValue();
                    chatViewModel.translateCell(sessionId, sender, source, target);
                    return Z8.p_2.a;
                }
            default:
                {
                    x0.U_2 task = pendingTask;
                    Handler handler = this.handler;
                    TranslationScreensKt.cancelPendingTask(task, handler);
                    TranslationScreensKt.cancelPendingRunnable(pendingRunnable, handler);
                    TranslationScreensKt.setListeningFlag(listening, false);
                    Boolean inactive = Boolean.FALSE;
                    active.setValue(inactive);
                    SpeechController ctrl = (SpeechController) speech.getValue();
                    String sessionId = ctrl != null ? ctrl.endSession() : null;
                    MessageSender sender = MessageSender.SourceUser;
                    Language source = (Language) sourceLanguage.getValue();
                    Language target = (Language) targetLanguage.getValue();
                    chatViewModel.translateCell(sessionId, sender, source, target);
                    return Z8.p_2.a;
                }
        }
    }
}
