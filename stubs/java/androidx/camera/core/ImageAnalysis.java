package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX (androidx.camera, not served by the registry). The camera is a device: this
 * stand-in has only what the app calls and takes its frames from an image file, named by the system
 * property "camerax.standin.frame" (see StandInCamera).
 * The analysis use case: once bound with an analyzer set, the analyzer gets the stand-in frame.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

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
        Executor target = executor;
        Analyzer current = analyzer;
        Bitmap frame = StandInCamera.currentFrame();
        if (target == null || current == null || frame == null) {
            return;
        }
        target.execute(() -> current.analyze(new StandInImageProxy(frame)));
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
