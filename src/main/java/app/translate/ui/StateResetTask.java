/*
 * TimerTask that, when its timer fires, resets one field on the object it was given. Kind 0 zeroes
 * an OcrTextDetector's processedCount, and any other kind sets a TranslationHomeViewModel's
 * languageSide to NONE. The target must match the kind, or run throws ClassCastException on the
 * timer's thread.
 */
package app.translate.ui;

import app.textoverlay.OcrTextDetector;
import app.translate.LanguageSide;
import app.translate.TranslationHomeViewModel;

import java.util.TimerTask;

public final class StateResetTask extends TimerTask {
    public final int kind;
    public final Object target;

    public StateResetTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                OcrTextDetector detector = (OcrTextDetector) this.target;
                detector.processedCount = 0;
                return;
            }
            default: {
                final LanguageSide languageState = LanguageSide.NONE;
                TranslationHomeViewModel viewModel = (TranslationHomeViewModel) this.target;
                viewModel.languageSide = languageState;
                return;
            }
        }
    }
}
