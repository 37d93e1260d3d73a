/*
 * Holds every argument of one FaceToFaceComposables.FaceToFaceScreen call so Compose can run that
 * call again when its scope is recomposed. The constructor only stores the view models, the
 * settings repository, the callbacks and two change-flag words. invoke receives the Composer and
 * an Integer, then forwards the stored values unchanged to FaceToFaceScreen. Nothing here reads or
 * changes the view models itself; each instance is a fixed snapshot of one call's inputs.
 */
package app.translate.ui4;

import app.prefs.SettingsRepository;

import app.translate.ChatViewModel;
import app.translate.LiveTranslateViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;

import app.translate.ui7.FaceToFaceComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Implements Function2 so it can serve as the (Composer, Int) callback Compose uses to restart a
 * scope; each call is independent and keeps no state between calls.
 */
public final class FaceToFaceScreenRenderer implements Function2 {

    public final TranslateScreenViewModel translateScreenViewModel;

    public final TranslationViewModel translationViewModel;

    public final TranslationHomeViewModel translationHomeViewModel;

    public final SettingsRepository preferenceManager;

    public final Function1 onAction;

    public final Function2 onSpeechEvent;

    public final Function2 onTranslationEvent;

    public final Function0 onBack;

    public final Function0 onClose;

    public final ChatViewModel chatViewModel;

    public final LiveTranslateViewModel liveTranslateViewModel;

    /**
     * Change flags from the original call, normalized in invoke rather than passed on as stored.
     */
    public final int changedFlags;

    /**
     * Second change-flag word, passed to FaceToFaceScreen as its last argument after the same
     * normalization but without the extra low bit.
     */
    public final int changedFlags1;

    public FaceToFaceScreenRenderer(TranslateScreenViewModel translateScreenViewModel, TranslationViewModel translationViewModel, TranslationHomeViewModel translationHomeViewModel, SettingsRepository preferenceManager, Function1 onAction, Function2 onSpeechEvent, Function2 onTranslationEvent, Function0 onBack, Function0 onClose, ChatViewModel chatViewModel, LiveTranslateViewModel liveTranslateViewModel, int i10, int i11) {
        this.translateScreenViewModel = translateScreenViewModel;
        this.translationViewModel = translationViewModel;
        this.translationHomeViewModel = translationHomeViewModel;
        this.preferenceManager = preferenceManager;
        this.onAction = onAction;
        this.onSpeechEvent = onSpeechEvent;
        this.onTranslationEvent = onTranslationEvent;
        this.onBack = onBack;
        this.onClose = onClose;
        this.chatViewModel = chatViewModel;
        this.liveTranslateViewModel = liveTranslateViewModel;
        this.changedFlags = i10;
        this.changedFlags1 = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and null-checked through getClass, so anything other
        // than an Integer throws here; its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the first flag word before normalizing it, the pattern Compose uses when it
        // re-invokes a restart scope; the second word is normalized as stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        TranslateScreenViewModel screenViewModel = this.translateScreenViewModel;
        ChatViewModel chatViewModel = this.chatViewModel;
        LiveTranslateViewModel viewModel = this.liveTranslateViewModel;
        // Arguments go in the order the constructor received them, followed by the composer and
        // both flag words; swapping any of them would hand the wrong view model or callback to the
        // screen.
        FaceToFaceComposables.FaceToFaceScreen(screenViewModel, this.translationViewModel, this.translationHomeViewModel, this.preferenceManager, this.onAction, this.onSpeechEvent, this.onTranslationEvent, this.onBack, this.onClose, chatViewModel, viewModel, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
