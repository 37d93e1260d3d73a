package app.effects;

import androidx.camera.core.ImageAnalysis;
import androidx.compose.runtime.DisposableEffectResult;

import com.google.mlkit.vision.text.TextRecognizer;

/**
 * What the camera screen's analyzer effect undoes when it leaves the composition, chosen by kind:
 * 1 takes the analyzer off the analysis use case and closes the text recognizers it used (the
 * second may be null).
 */
public final class DisposableEffectCleanup implements DisposableEffectResult {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public DisposableEffectCleanup(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 1:
                ((ImageAnalysis) this.target).clearAnalyzer();
                if (this.first != null) {
                    ((TextRecognizer) this.first).close();
                }
                if (this.second != null) {
                    ((TextRecognizer) this.second).close();
                }
                return;
            default:
                throw new IllegalStateException("Unknown dispose kind " + this.kind);
        }
    }
}
