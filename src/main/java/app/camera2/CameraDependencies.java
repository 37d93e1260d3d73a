/*
 * Holds the shared flags, holders, recognizers, executor and coroutine scope that per-frame camera
 * analysis needs, and serves as the CameraX ImageAnalysis.Analyzer that receives the frames. Each
 * analyze call wraps the frame and this object in a FrameAnalysisTask, so the fields here are the
 * state that task reads and writes from one frame to the next. Every field is final but points at
 * a mutable holder (AtomicBoolean, Ref or Compose state), so a change made while handling one
 * frame is visible on later frames and to any other code holding the same objects.
 */
package app.camera2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import app.camera.FrameAnalysisTask;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.translate.TranslationViewModel3;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableFloatState;
import com.google.mlkit.vision.text.TextRecognizer;
import kotlinx.coroutines.CoroutineScope;

public final class CameraDependencies implements ImageAnalysis.Analyzer {
    /**
     * AtomicBoolean flags can be read and flipped safely from both the analysis thread and other
     * threads.
     */
    public final AtomicBoolean scanning;
    public final AtomicBoolean active;
    /**
     * Ref holders are plain mutable boxes with no synchronization, so they should only be touched
     * from threads that do not race with each other.
     */
    public final Ref.BooleanRef busy;
    public final Ref.BooleanRef overlayShown;
    public final Ref.ObjectRef overlaySamples;
    public final Ref.ObjectRef latestSamples;
    public final Ref.ObjectRef previousSamples;
    public final Ref.IntRef stableFrames;
    public final Ref.BooleanRef longSettle;
    /**
     * Executor that the frame work can use to post results elsewhere instead of updating state on
     * the analysis thread.
     */
    public final Executor executor;
    /**
     * The two recognizers are held separately, so the frame task can choose between them.
     */
    public final TextRecognizer longInputDetector;
    public final CoroutineScope scope;
    public final TextRecognizer shortInputDetector;
    public final MutableState inputText;
    public final MutableState resetRequested;
    public final TextTracker overlay;
    public final TranslationViewModel3 overlayData;
    public final MutableState overlayItems;
    public final MutableState overlayRegion;
    public final MutableState overlayBitmap;
    public final MutableState processing;
    public final MutableState statusMessage;
    public final MutableFloatState settings;
    public final MutableState previewSize;
    public final Context renderContext;

    /**
     * Arguments are stored by position, and several parameter names do not match the fields they
     * fill: isProcessing goes into active, isFrozen into scanning and lastBitmap into inputText.
     * Go by the assignments below, not by the parameter names.
     */
    public CameraDependencies(AtomicBoolean isProcessing, AtomicBoolean isFrozen, Ref.BooleanRef isScanning, Ref.BooleanRef isTorchOn, Ref.ObjectRef onFrameResult, Ref.ObjectRef onFailure, Ref.ObjectRef onComplete, Ref.IntRef frameCounter, Ref.BooleanRef isLocked, Executor analysisExecutor, TextRecognizer mainHandler, CoroutineScope scope, TextRecognizer backgroundHandler, MutableState lastBitmap, MutableState lastResult, TextTracker callbacks, TranslationViewModel3 session, MutableState resultsState, MutableState rotationState, MutableState errorState, MutableState progressState, MutableState overlayState, MutableFloatState settings, MutableState selectedMode, Context appContext) {
        this.active = isProcessing;
        this.scanning = isFrozen;
        this.busy = isScanning;
        this.overlayShown = isTorchOn;
        this.overlaySamples = onFrameResult;
        this.latestSamples = onFailure;
        this.previousSamples = onComplete;
        this.stableFrames = frameCounter;
        this.longSettle = isLocked;
        this.executor = analysisExecutor;
        this.longInputDetector = mainHandler;
        this.scope = scope;
        this.shortInputDetector = backgroundHandler;
        this.inputText = lastBitmap;
        this.resetRequested = lastResult;
        this.overlay = callbacks;
        this.overlayData = session;
        this.overlayItems = resultsState;
        this.overlayRegion = rotationState;
        this.overlayBitmap = errorState;
        this.processing = progressState;
        this.statusMessage = overlayState;
        this.settings = settings;
        this.previewSize = selectedMode;
        this.renderContext = appContext;
    }

    /** Each frame of the analysis use case runs the screen's frame job (FrameAnalysisTask kind 0). */
    @Override
    public final void analyze(ImageProxy image) {
        // run() is called directly rather than submitted, so the frame is handled on whatever
        // thread CameraX calls the analyzer on, and analyze does not return until run does.
        new FrameAnalysisTask(this, image).run();
    }
}
