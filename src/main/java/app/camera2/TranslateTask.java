/*
 * Runnable that resets the camera translation screen when run. It hands the tracker, the view
 * model and six pieces of Compose state to CameraTranslateScreenKt.resetTranslationState.
 */
package app.camera2;

import app.layout.measure.CameraTranslateScreenKt;
import androidx.compose.runtime.MutableState;
import app.translate.TranslationViewModel3;

public final class TranslateTask implements Runnable {

    public final int variant;
    public final TextTracker tracker;
    public final TranslationViewModel3 scope;
    public final MutableState imageState;
    public final MutableState textState;
    public final MutableState zoomState;
    public final MutableState scrollState;
    public final MutableState frameState;
    public final MutableState overlayState;

    public TranslateTask(
        TextTracker tracker,
        TranslationViewModel3 scope,
        MutableState imageState,
        MutableState textState,
        MutableState zoomState,
        MutableState scrollState,
        MutableState frameState,
        MutableState overlayState,
        int variant
    ) {
        this.variant = variant;
        this.tracker = tracker;
        this.scope = scope;
        this.imageState = imageState;
        this.textState = textState;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.frameState = frameState;
        this.overlayState = overlayState;
    }

    @Override
    public void run() {
        // Arguments go in the order the helper declares them: tracker, view model, then image,
        // text, zoom, scroll, frame and overlay state. Swapping two of the same-typed MutableState
        // arguments would still compile but would reset the wrong state.
        CameraTranslateScreenKt.resetTranslationState(
            this.tracker,
            this.scope,
            this.imageState,
            this.textState,
            this.zoomState,
            this.scrollState,
            this.frameState,
            this.overlayState
        );
    }
}
