package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * The analysis use case: once bound with an analyzer set, the analyzer gets the stand-in frame, and
 * again about 30 times a second (on the main looper's clock) while it stays so: the next frame comes
 * a frame's time after the analyzer closed the last one, as with STRATEGY_KEEP_ONLY_LATEST.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** A frame is with the analyzer, or the next one is due. */
    private boolean streaming;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        if (bound) {
            deliver();
        }
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    void onBound() {
        deliver();
    }

    private void deliver() {
        if (!streaming) {
            frame();
        }
    }

    private void frame() {
        Executor target = executor;
        Analyzer current = analyzer;
        Bitmap frame = bound ? StandInCamera.currentFrame() : null;
        streaming = target != null && current != null && frame != null;
        if (streaming) {
            target.execute(() -> current.analyze(new StandInImageProxy(frame, () -> main.postDelayed(this::frame, 33))));
        }
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setOutputImageFormat(int format) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
