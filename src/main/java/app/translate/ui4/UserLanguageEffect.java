/*
 * Runs as the body of a DisposableEffect. It registers recognizers on each speech controller that
 * is present and returns the object that handles disposal. The source controller gets the
 * SourceUser role and the target controller the TargetUser role. Each receives a
 * DelayedCommitAction and a TranslateAction2 built over the same handler, view model and
 * listening, status and text states. A snapshot of the non-null controllers, taken when the effect
 * starts, is passed to TranslationCleanup with the target text, handler and target listening
 * state.
 */
package app.translate.ui4;

import android.os.Handler;

import java.util.ArrayList;

import app.translate.ChatViewModel;
import app.translate.ui2.SpeechController;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.collections.ArraysKt;

public final class UserLanguageEffect implements Function1 {
    public final MutableState $sourceSpeechController;
    public final MutableState $targetSpeechController;
    public final ChatViewModel $chatViewModel;
    public final MutableState $sourceListening;
    public final MutableState $targetListening;
    /**
     * Shared by every action created here and by the cleanup object, so all of them post to the
     * same Handler.
     */
    public final Handler $handler;
    public final MutableState $targetStartStatus;
    public final MutableState $sourceStartStatus;
    public final MutableState $targetText;
    public final MutableState $sourceText;
    public final MutableState $targetInputText;

    public UserLanguageEffect(Handler handler, ChatViewModel chatViewModel, MutableState sourceSpeechController, MutableState targetSpeechController, MutableState sourceListening, MutableState targetListening, MutableState targetStartStatus, MutableState sourceStartStatus, MutableState targetText, MutableState sourceText, MutableState targetInputText) {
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
        // The receiver must be a DisposableEffectScope. A null argument fails this check before
        // any controller is touched.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // Gathers the two controllers as they are now and drops nulls, so the cleanup list has
        // zero, one or two entries.
        SpeechController[] controllerArray = new SpeechController[2];
        controllerArray[0] = (SpeechController) this.$sourceSpeechController.getValue();
        controllerArray[1] = (SpeechController) this.$targetSpeechController.getValue();
        ArrayList controllers = (ArrayList) ArraysKt.filterNotNull(controllerArray);
        SpeechController sourceController = (SpeechController) this.$sourceSpeechController.getValue();
        ChatViewModel chatViewModel = this.$chatViewModel;
        Handler handler = this.$handler;
        // With no source controller, nothing is registered for the source side, but the target
        // side is still set up below.
        if (sourceController != null) {
            // The source side uses DelayedCommitAction variant 0 and TranslateAction2 variant 1,
            // with the start statuses ordered target then source and with the source text and
            // source controller.
            sourceController.setupRecognizers(SpeakerRole.SourceUser, new DelayedCommitAction(chatViewModel, this.$sourceListening, this.$targetListening, handler, this.$targetStartStatus, this.$sourceStartStatus, this.$targetText, this.$sourceText, this.$targetInputText, this.$sourceSpeechController, this.$targetSpeechController, 0), new TranslateAction2(chatViewModel, this.$targetStartStatus, this.$sourceStartStatus, this.$targetListening, handler, this.$targetText, this.$sourceListening, this.$sourceText, this.$sourceSpeechController, 1));
        }
        SpeechController targetController = (SpeechController) this.$targetSpeechController.getValue();
        if (targetController != null) {
            // The target side uses DelayedCommitAction variant 1 and TranslateAction2 variant 0.
            // The two start statuses are swapped, and targetInputText and the target controller
            // take the places of sourceText and the source controller.
            targetController.setupRecognizers(SpeakerRole.TargetUser, new DelayedCommitAction(chatViewModel, this.$sourceListening, this.$targetListening, handler, this.$targetStartStatus, this.$sourceStartStatus, this.$targetText, this.$sourceText, this.$targetInputText, this.$sourceSpeechController, this.$targetSpeechController, 1), new TranslateAction2(chatViewModel, this.$sourceStartStatus, this.$targetStartStatus, this.$targetListening, handler, this.$targetText, this.$sourceListening, this.$targetInputText, this.$targetSpeechController, 0));
        }
        // The returned object runs when the effect is disposed.
        return new TranslationCleanup(controllers, this.$targetText, handler, this.$targetListening);
    }
}
