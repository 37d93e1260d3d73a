package app.common;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect leaves behind, by kind. Kind 17 closes the effect of app.translate.ui2.LanguageSelectionCallback
 * that records the screen's bar colour pair in the TranslateScreenViewModel on entry (setTimestamp): the pair is left
 * as recorded, for the screen that reads it back on leaving (as SettingsNav does), so nothing is undone here.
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
    }
}
