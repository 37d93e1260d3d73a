/*
 * Each recognised Text is drawn as a new graphic over the image view, then the view model's
 * isSpeaking flag is cleared and its UI state set to DETECTED.
 */
package app.textoverlay;

import com.google.mlkit.vision.text.Text;

import app.translate.DetectionState;
import app.translate.TranslationViewModel2;
import app.translate.ui.ImageOverlayView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Draws a recognised text over the image and marks the session's detection as done.
 */
public final class DetectedTextOverlay implements TextResultListener {
    public final ImageOverlayView source;
    public final TranslationViewModel2 aux;

    public DetectedTextOverlay(ImageOverlayView source, TranslationViewModel2 aux) {
        this.source = source;
        this.aux = aux;
    }

    @Override
    public void onResult(Text text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ImageOverlayView overlayView = this.source;
        // Each result adds one more graphic and nothing here removes earlier ones, so repeated
        // results stack on the same view.
        overlayView.addOverlay(new TextOverlayGraphic(overlayView, text, true));
        this.aux.isSpeaking = false;
        this.aux.uiState.setValue(DetectionState.DETECTED);
    }
}
