package app.camera2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.translate.TranslationViewModel3;

import kotlin.jvm.internal.Ref;

/**
 * Bundle of shared camera pipeline state. It only holds references; the states and flags are
 * shared with whoever created them.
 */
public final class CameraDependencies {
    public final AtomicBoolean isFrozen;
    public final AtomicBoolean isProcessing;
    public final Ref.BooleanRef isScanning;
    public final Ref.BooleanRef isTorchOn;
    public final n9.w_2 onFrameResult;
    public final n9.w_2 onFailure;
    public final n9.w_2 onComplete;
    public final n9.u_2 frameCounter;
    public final Ref.BooleanRef isLocked;
    public final Executor analysisExecutor;
    public final f7.e_2 mainHandler;
    public final x9.y scope;
    public final f7.e_2 backgroundHandler;
    public final MutableState lastBitmap;
    public final MutableState lastResult;
    public final TextTracker callbacks;
    public final TranslationViewModel3 session;
    public final MutableState resultsState;
    public final MutableState rotationState;
    public final MutableState errorState;
    public final MutableState progressState;
    public final MutableState overlayState;
    public final x0.X_2 settings;
    public final MutableState selectedMode;
    public final Context appContext;

    /**
     * The first two parameters come in a different order from the fields, isProcessing before
     * isFrozen. Both are AtomicBoolean, so a swap at a call site still compiles.
     */
    public CameraDependencies(AtomicBoolean isProcessing, AtomicBoolean isFrozen, Ref.BooleanRef isScanning, Ref.BooleanRef isTorchOn, n9.w_2 onFrameResult, n9.w_2 onFailure, n9.w_2 onComplete, n9.u_2 frameCounter, Ref.BooleanRef isLocked, Executor analysisExecutor, f7.e_2 mainHandler, x9.y scope, f7.e_2 backgroundHandler, MutableState lastBitmap, MutableState lastResult, TextTracker callbacks, TranslationViewModel3 session, MutableState resultsState, MutableState rotationState, MutableState errorState, MutableState progressState, MutableState overlayState, x0.X_2 settings, MutableState selectedMode, Context appContext) {
        this.isProcessing = isProcessing;
        this.isFrozen = isFrozen;
        this.isScanning = isScanning;
        this.isTorchOn = isTorchOn;
        this.onFrameResult = onFrameResult;
        this.onFailure = onFailure;
        this.onComplete = onComplete;
        this.frameCounter = frameCounter;
        this.isLocked = isLocked;
        this.analysisExecutor = analysisExecutor;
        this.mainHandler = mainHandler;
        this.scope = scope;
        this.backgroundHandler = backgroundHandler;
        this.lastBitmap = lastBitmap;
        this.lastResult = lastResult;
        this.callbacks = callbacks;
        this.session = session;
        this.resultsState = resultsState;
        this.rotationState = rotationState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.overlayState = overlayState;
        this.settings = settings;
        this.selectedMode = selectedMode;
        this.appContext = appContext;
    }
}
