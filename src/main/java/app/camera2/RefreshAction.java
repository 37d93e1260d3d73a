/*
 * Runs one of two refresh actions, chosen by constructor. Kind 0 logs an analytics event, leaves
 * capture mode and resets the camera translation state, in that order. Kind 1 is the conversation
 * button: when nothing is listening and no runnable is pending, it either asks through a settings
 * dialog or runs the action, saves the conversation if needed and clears the cells. Otherwise it
 * cancels the pending work and ends any active speech sessions. Fields hold different types for
 * each kind.
 */
package app.camera2;

import android.content.Context;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import com.zoho.translate.zennonix.Analytics;
import app.layout.measure.CameraTranslateScreenKt;
import app.prefs.SettingsRepository;
import app.translate.ChatViewModel;
import app.translate.TranslationViewModel3;
import app.translate.ui2.ActionCallback;
import app.translate.ui2.SpeechController;
import app.translate.ui7.TranslationScreensKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

// kind 0 refreshes the camera view, any other kind handles the conversation action; fields are shared by both.
public final class RefreshAction implements Function0 {
    /**
     * Set to 0 by the camera constructor and to 1 by the conversation constructor; any value other
     * than 0 runs the conversation branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * A CoroutineScope for kind 0; for kind 1, the conversation title, which may be null.
     */
    public final Object scopeOrTitle;
    public final MutableState primaryState;
    /**
     * A SettingsRepository for kind 0; a Context for the dialog for kind 1.
     */
    public final Object settingsOrContext;
    public final Object imageOrAction;
    /**
     * A TranslationViewModel3 for kind 0; for kind 1, the Handler used to cancel pending work.
     */
    public final Object viewModelOrHandler;
    public final MutableState sourceListeningState;
    public final MutableState targetListeningState;
    public final MutableState pendingTaskState;
    public final MutableState sourceSpeechState;
    public final MutableState targetSpeechState;
    /**
     * A MutableState for kind 0; a BooleanRef for kind 1 that controls the dialog and the save.
     */
    public final Object flagHolder;

    public RefreshAction(AtomicBoolean atomicBoolean, CoroutineScope coroutineScope, MutableState mutableState, SettingsRepository settingsRepository, TextTracker imageProxy, TranslationViewModel3 translationViewModel3, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.kind = 0;
        this.owner = atomicBoolean;
        this.scopeOrTitle = coroutineScope;
        this.primaryState = mutableState;
        this.settingsOrContext = settingsRepository;
        this.imageOrAction = imageProxy;
        this.viewModelOrHandler = translationViewModel3;
        this.sourceListeningState = mutableState2;
        this.targetListeningState = mutableState3;
        this.pendingTaskState = mutableState4;
        this.sourceSpeechState = mutableState5;
        this.targetSpeechState = mutableState6;
        this.flagHolder = mutableState7;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Analytics.INSTANCE.logEvent("REFRESH_ACTION-CAMERA_VIEW");
                MutableState mutableState = primaryState;
                SettingsRepository settingsRepository = (SettingsRepository) settingsOrContext;
                // Capture mode is left before the translation state is reset, and the reset then
                // receives every listening, pending and speech state.
                CameraTranslateScreenKt.leaveCaptureMode((AtomicBoolean) owner, (CoroutineScope) scopeOrTitle, mutableState, settingsRepository);
                CameraTranslateScreenKt.resetTranslationState((TextTracker) imageOrAction, (TranslationViewModel3) viewModelOrHandler, sourceListeningState, targetListeningState, pendingTaskState, sourceSpeechState, targetSpeechState, (MutableState) flagHolder);
                return Unit.INSTANCE;
            }
            default: {
                MutableState sourceState = sourceListeningState;
                boolean sourceListening = TranslationScreensKt.isSourceListening(sourceState);
                MutableState mutableState = primaryState;
                MutableState targetState = targetListeningState;
                // The action counts as idle only when neither side is listening and primaryState,
                // the same state cancelPendingRunnable clears, holds null.
                if (!sourceListening && !TranslationScreensKt.isTargetListening(targetState) && mutableState.getValue() == null) {
                    ChatViewModel chatViewModel = (ChatViewModel) owner;
                    boolean isEmpty = chatViewModel.cells.isEmpty();
                    Ref.BooleanRef booleanRef = (Ref.BooleanRef) flagHolder;
                    String title = (String) scopeOrTitle;
                    Function0 function0 = (Function0) imageOrAction;
                    // The dialog appears only when there are cells, the title is null or blank,
                    // and the flag is false. Otherwise the action runs, an untitled conversation
                    // is saved when the flag is set, and then the cells are cleared.
                    if (!isEmpty && (title == null || StringsKt.isBlank(title)) && !booleanRef.element) {
                        ActionCallback actionCallback = new ActionCallback(function0, 3, chatViewModel);
                        TranslationScreensKt.showSettingsDialog((Context) settingsOrContext, actionCallback);
                    } else {
                        function0.invoke();
                        if (booleanRef.element && (title == null || StringsKt.isBlank(title))) {
                            Analytics.INSTANCE.logEvent("CONVERSATION_CREATE");
                            chatViewModel.saveConversation();
                        }
                        chatViewModel.clearCells();
                    }
                } else {
                    Handler handler = (Handler) viewModelOrHandler;
                    // In the busy path, pending work is cancelled first, and then each side that
                    // is listening is switched off.
                    TranslationScreensKt.cancelPendingTask(pendingTaskState, handler);
                    TranslationScreensKt.cancelPendingRunnable(mutableState, handler);
                    if ((Boolean) sourceState.getValue()) {
                        sourceState.setValue(Boolean.FALSE);
                        SpeechController speechController = (SpeechController) sourceSpeechState.getValue();
                        // If the speech controller is null, the listening flag is still cleared
                        // and no session is ended.
                        if (speechController != null) {
                            speechController.endSession();
                        }
                    }
                    if (TranslationScreensKt.isTargetListening(targetState)) {
                        targetState.setValue(Boolean.FALSE);
                        SpeechController speechController2 = (SpeechController) targetSpeechState.getValue();
                        if (speechController2 != null) {
                            speechController2.endSession();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 1 conversation action. owner holds the ChatViewModel and imageOrAction the
     * Function0 to run.
     */
    public RefreshAction(MutableState mutableState, ChatViewModel chatViewModel, String title, Ref.BooleanRef booleanRef, Context context, Function0 function0, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Handler handler, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 1;
        this.primaryState = mutableState;
        this.owner = chatViewModel;
        this.scopeOrTitle = title;
        this.flagHolder = booleanRef;
        this.settingsOrContext = context;
        this.imageOrAction = function0;
        this.sourceListeningState = mutableState2;
        this.targetListeningState = mutableState3;
        this.pendingTaskState = mutableState4;
        this.viewModelOrHandler = handler;
        this.sourceSpeechState = mutableState5;
        this.targetSpeechState = mutableState6;
    }
}
