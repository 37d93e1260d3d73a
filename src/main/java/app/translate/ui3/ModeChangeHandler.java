/*
 * Reacts to a CameraMode chosen in the UI by running the matching action, with the ordinal picking
 * the branch. Ordinal 0 does nothing. Ordinal 1 records speak mode in the first-run store, then
 * either starts voice input or falls back to onTranslate. Ordinal 2 opens the camera. Ordinal 3
 * opens conversation mode, or, when sign-in is required, shows a guest-mode dialog whose sign-in
 * action is a DismissAction. The captured states are read at call time, so each call sees their
 * current values.
 */
package app.translate.ui3;

import android.content.Context;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import app.firstrun.CameraMode;
import app.firstrun.FirstRunReducers;
import app.firstrun.FirstRunStore;
import app.translate.TranslationViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.util.AlertHelper;

import kotlin.NoWhenBranchMatchedException;
import app.firstrun.FirstRunState;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function3;




public final class ModeChangeHandler implements Function1 {
    /**
     * Invoked directly for ordinal 2, with no checks.
     */
    public final Function0 onOpenCamera;
    public final boolean isOffline;
    public final TranslationViewModel viewModel;
    public final Function3 onTranslate;
    public final Context context;
    public final Function0 onOpenConversation;
    public final MutableState sourceLanguageState;
    public final MutableState signInRequiredState;
    public final Function1 onSignIn;
    public final TranslationCallback authCallback;
    public final MutableState enabledState;
    public final MutableState confirmedState;

    public ModeChangeHandler(Function0 function0, boolean z, TranslationViewModel translationViewModel, Function3 composeAction, Context context, Function0 function02, MutableState sourceLanguageState, MutableState signInRequiredState, Function1 function1, TranslationCallback translationCallback, MutableState enabledState, MutableState confirmedState) {
        this.onOpenCamera = function0;
        this.isOffline = z;
        this.viewModel = translationViewModel;
        this.onTranslate = composeAction;
        this.context = context;
        this.onOpenConversation = function02;
        this.sourceLanguageState = sourceLanguageState;
        this.signInRequiredState = signInRequiredState;
        this.onSignIn = function1;
        this.authCallback = translationCallback;
        this.enabledState = enabledState;
        this.confirmedState = confirmedState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast but fails the not-null check, so no branch runs.
        CameraMode cameraMode = (CameraMode) obj;
        Intrinsics.checkNotNullParameter(cameraMode, "mode");
        int ordinal = cameraMode.ordinal();
        // Ordinal 0 fails every test below and returns Unit without doing anything.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Reached only for an ordinal above 3, a CameraMode constant this handler
                        // does not handle.
                        throw new NoWhenBranchMatchedException();
                    }
                    // The state must hold a non-null Boolean here, or the unboxing throws.
                    if (((Boolean) this.signInRequiredState.getValue()).booleanValue()) {
                        Context context = this.context;
                        String string = context.getString(R.string.guest_mode_conversation_title);
                        String string2 = context.getString(R.string.guest_mode_conversation);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // The cancel and sign-in labels come from resources. The DismissAction
                        // sets the screen enabled, marks the dialog confirmed and hands
                        // authCallback to onSignIn.
                        AlertHelper.showDialogWithDefaults(context, string2, string, context.getString(R.string.cancel), context.getString(R.string.sign_in), false, null, new DismissAction(this.onSignIn, this.authCallback, this.enabledState, this.confirmedState, 0), 96);
                    } else {
                        this.onOpenConversation.invoke();
                    }
                } else {
                    this.onOpenCamera.invoke();
                }
            } else {
                FirstRunStore firstRunStore = FirstRunStore.INSTANCE;
                FirstRunReducers firstRunReducers = FirstRunReducers.INSTANCE;
                Function1 functionReference = s -> FirstRunReducers.addSpeakMode((FirstRunState) s);
                firstRunStore.getClass();
                // Speak mode is recorded before the offline and speech checks, so it is stored
                // even when the fallback path runs.
                FirstRunStore.updateState(functionReference);
                // Example: when offline, or online with a source language whose isSpeechSupported
                // is false, this calls onTranslate(true, source, true); online with a supported
                // language, it starts voice input instead. When online, the source state must hold
                // a non-null Language, or isSpeechSupported throws.
                if (this.isOffline || !((Language) this.sourceLanguageState.getValue()).isSpeechSupported()) {
                    Boolean bool = Boolean.TRUE;
                    this.onTranslate.invoke(bool, (Language) this.sourceLanguageState.getValue(), bool);
                } else {
                    this.viewModel.startVoiceInput();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
