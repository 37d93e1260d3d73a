package app.camera;

import com.google.android.gms.tasks.OnFailureListener;

import app.textoverlay.OcrTextDetector;
import app.translate.ui.ImageOverlayView;
import app.util.Logger2;

/**
 * Failure side of a text-detection task: the recognition of the frame failed (for example the text
 * model is not loaded yet), so the overlay drops the boxes of the previous frame and the failure is
 * logged.
 */
public final class ModelLoaderAction implements OnFailureListener {
    public final ImageOverlayView overlay;
    public final int kind;
    public final OcrTextDetector detector;

    public ModelLoaderAction(ImageOverlayView overlay, int kind, OcrTextDetector detector) {
        this.overlay = overlay;
        this.kind = kind;
        this.detector = detector;
    }

    @Override
    public void onFailure(Exception e) {
        this.overlay.clearOverlays();
        Logger2.INSTANCE.log("TL_IMAGE_PREVIEW", "Text detection failed: " + e);
    }
}
