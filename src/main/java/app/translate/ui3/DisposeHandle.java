package app.translate.ui3;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.translate.TranslationViewModel;

/**
 * What the home screen's lifecycle DisposableEffect (SettingsCallback kind 0) undoes when it leaves the composition,
 * by kind; kind 3: the observer is removed from the owner's lifecycle, and a speech recognition still listening ends.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final TranslationViewModel translationViewModel;
    public final int kind;

    public DisposeHandle(LifecycleOwner owner, LifecycleObserver observer, TranslationViewModel translationViewModel, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.translationViewModel = translationViewModel;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
        if (this.translationViewModel.speechController != null) {
            this.translationViewModel.speechController.endSession();
        }
    }
}
