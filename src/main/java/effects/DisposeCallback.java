package effects;

import androidx.compose.runtime.DisposableEffectResult;

import app.translate.TranslationHomeViewModel;

/**
 * What a DisposableEffect of the language screen undoes when it leaves the composition, by kind: 16 (ui3/OnboardingEvents
 * kind 6) clears the home view model's search text, so the language list opens unfiltered next time.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        if (this.kind == 16) {
            ((TranslationHomeViewModel) this.target).clearInputText();
        }
    }
}
