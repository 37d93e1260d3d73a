package app.camera2;

import app.layout.measure.CameraTranslateScreenKt;

/**
 * A Runnable that resets the translation state. The variant is stored but never read in run.
 */
public final class TranslateTask implements Runnable {

    public final int variant;
    public final TextTracker tracker;
    public final s8.p_2 scope;
    public final x0.U_2 imageState;
    public final x0.U_2 textState;
    public final x0.U_2 zoomState;
    public final x0.U_2 scrollState;
    public final x0.U_2 frameState;
    public final x0.U_2 overlayState;

    public TranslateTask(
        TextTracker tracker,
        s8.p_2 scope,
        x0.U_2 imageState,
        x0.U_2 textState,
        x0.U_2 zoomState,
        x0.U_2 scrollState,
        x0.U_2 frameState,
        x0.U_2 overlayState,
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
        // Passes the tracker, scope and UI states through unchanged.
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
