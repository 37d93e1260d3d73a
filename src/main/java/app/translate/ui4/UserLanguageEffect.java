package app.translate.ui4;

import android.os.Handler;

import java.util.ArrayList;

import app.translate.ChatViewModel;
import app.translate.ui2.SpeechController;

/**
 * Disposable effect body that wires both speech controllers to their recognizer callbacks and
 * returns the cleanup run on dispose.
 */
public final class UserLanguageEffect implements m9.c_2 {
    public final x0.U_2 $sourceSpeechController;
    public final x0.U_2 $targetSpeechController;
    public final ChatViewModel $chatViewModel;
    public final x0.U_2 $sourceListening;
    public final x0.U_2 $targetListening;
    public final Handler $handler;
    public final x0.U_2 $targetStartStatus;
    public final x0.U_2 $sourceStartStatus;
    public final x0.U_2 $targetText;
    public final x0.U_2 $sourceText;
    public final x0.U_2 $targetInputText;

    public UserLanguageEffect(Handler handler, ChatViewModel chatViewModel, x0.U_2 sourceSpeechController, x0.U_2 targetSpeechController, x0.U_2 sourceListening, x0.U_2 targetListening, x0.U_2 targetStartStatus, x0.U_2 sourceStartStatus, x0.U_2 targetText, x0.U_2 sourceText, x0.U_2 targetInputText) {
        this.$sourceSpeechController = sourceSpeechController;
        this.$targetSpeechController = targetSpeechController;
        this.$chatViewModel = chatViewModel;
        this.$sourceListening = sourceListening;
        this.$targetListening = targetListening;
        this.$handler = handler;
        this.$targetStartStatus = targetStartStatus;
        this.$sourceStartStatus = sourceStartStatus;
        this.$targetText = targetText;
        this.$sourceText = sourceText;
        this.$targetInputText = targetInputText;
    }

    @Override
    public final Object invoke(Object obj) {
        n9.k_2.f((x0.E_2) obj, "$this$DisposableEffect");
        // The list is taken from the state values at setup time, so a controller swapped in later
        // is not covered by this cleanup.
        SpeechController[] controllerArray = new SpeechController[2];
        controllerArray[0] = (SpeechController) this.$sourceSpeechController.getValue();
        controllerArray[1] = (SpeechController) this.$targetSpeechController.getValue();
        ArrayList controllers = a9.k_2.p(controllerArray);
        SpeechController sourceController = (SpeechController) this.$sourceSpeechController.getValue();
        ChatViewModel chatViewModel = this.$chatViewModel;
        Handler handler = this.$handler;
        // A controller still null at setup time gets no recognizers; nothing retries here.
        if (sourceController != null) {
            // The trailing 0 and 1 pick each action's variant; the source and target calls pass
            // mirrored status and text states, so the argument order decides which side each
            // callback updates.
            sourceController.setupRecognizers(SpeakerRole.SourceUser, new DelayedCommitAction(chatViewModel, this.$sourceListening, this.$targetListening, handler, this.$targetStartStatus, this.$sourceStartStatus, this.$targetText, this.$sourceText, this.$targetInputText, this.$sourceSpeechController, this.$targetSpeechController, 0), new TranslateAction2(chatViewModel, this.$targetStartStatus, this.$sourceStartStatus, this.$targetListening, handler, this.$targetText, this.$sourceListening, this.$sourceText, this.$sourceSpeechController, 1));
        }
        SpeechController targetController = (SpeechController) this.$targetSpeechController.getValue();
        if (targetController != null) {
            // Compared with the source call, the two start-status states trade places and the text
            // arguments change, so each side's callbacks write to that side's own state.
            targetController.setupRecognizers(SpeakerRole.TargetUser, new DelayedCommitAction(chatViewModel, this.$sourceListening, this.$targetListening, handler, this.$targetStartStatus, this.$sourceStartStatus, this.$targetText, this.$sourceText, this.$targetInputText, this.$sourceSpeechController, this.$targetSpeechController, 1), new TranslateAction2(chatViewModel, this.$sourceStartStatus, this.$targetStartStatus, this.$targetListening, handler, this.$targetText, this.$sourceListening, this.$targetInputText, this.$targetSpeechController, 0));
        }
        // The returned object runs when the effect is disposed.
        return new TranslationCleanup(controllers, this.$targetText, handler, this.$targetListening);
    }
}
