package app.translate.ui3;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.ui.LifecycleEventSwitchMap;

/**
 * The home screen's lifecycle observer (SettingsCallback kind 0, which adds it and disposes it through DisposeHandle),
 * by kind; kind 1: when the screen stops, listening to speech ends (the heard words stay in the input) and the
 * listening overlay and processing flag with it, and the screen counts as paused; when it starts again it is no
 * longer paused.
 */
public final class DisposableObserver implements LifecycleEventObserver {
    public final TranslationViewModel translationViewModel;
    public final MutableState overlayState;
    public final MutableState processingState;
    public final MutableState pausedState;
    public final int kind;

    public DisposableObserver(TranslationViewModel translationViewModel, MutableState overlayState, MutableState processingState,
            MutableState pausedState, int kind) {
        this.translationViewModel = translationViewModel;
        this.overlayState = overlayState;
        this.processingState = processingState;
        this.pausedState = pausedState;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (LifecycleEventSwitchMap.EVENT_INDEX[event.ordinal()]) {
            case 1:
                this.pausedState.setValue(Boolean.FALSE);
                break;
            case 2:
                if (((TranslationUiState) this.translationViewModel.stateFlow.getValue()).showSpeechView) {
                    this.translationViewModel.stopSpeech();
                    this.overlayState.setValue(Boolean.FALSE);
                    this.processingState.setValue(Boolean.FALSE);
                }
                this.pausedState.setValue(Boolean.TRUE);
                break;
            default:
                break;
        }
    }
}
