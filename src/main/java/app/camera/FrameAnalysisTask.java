/*
 * Runnable with two jobs selected by kind: kind 0 handles one camera analysis frame, and any other
 * kind finishes camera setup once the provider future is done. For a frame, it fingerprints 200
 * bytes of the first plane and counts consecutive frames that changed little. Once the scene has
 * settled, it hands the frame to text recognition. While an overlay is up, it instead measures
 * drift from the overlay's fingerprint and queues a TranslateTask when the view has moved. All
 * scan state lives in the CameraDependencies refs and Compose states, which each frame reads and
 * updates. Each branch either closes the ImageProxy or hands it to a DismissListener.
 */
package app.camera;


import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera2.LiveOcrProcessor;
import app.camera2.TranslateTask;
import app.camera2.MultiActionLambda;
import app.camera2.CameraDependencies;
import app.camera2.DismissListener;
import app.camera2.TextTracker;
import app.camera2.LineDetectionCallback;

import app.support2.AppConstants;

import app.util.Logger2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.common.InputImage;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.ui.unit.IntSize;
import app.compose.bridge.IntSizeBridge;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.camera.view.PreviewView;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import app.translate.TranslationViewModel3;
import com.google.mlkit.vision.text.TextRecognizer;

public final class FrameAnalysisTask implements Runnable {
    /**
     * Kind 0 selects the frame branch of run; any other value, such as the 1 set by the
     * seven-argument constructor, selects the camera-binding branch.
     */
    public final int kind;

    /**
     * For kind 0 this holds the CameraDependencies with the shared scan state; for kind 1 it holds
     * the camera provider future.
     */
    public final Object owner;

    /**
     * For kind 0 this is the frame to analyse; for kind 1 it is the state that receives the
     * provider.
     */
    public final Object input;

    /**
     * This field and the four below are set only by the binding constructor and are null for
     * frames: the lifecycle owner, the state receiving the ImageCapture, the extra use case to
     * bind, the preview view, and the state for the bound camera.
     */
    public final Object context;

    public final Object output;

    public final Object extra;

    public final Object handler;

    public final Object completion;

    /**
     * Builds the camera-binding job (kind 1). Because run calls get on the future, which blocks
     * until the future is done, run belongs in the future's completion listener.
     */
    public FrameAnalysisTask(ListenableFuture cameraProviderFuture, MutableState cameraProviderState, MutableState analysisState, LifecycleOwner lifecycleOwner, ImageAnalysis boundUseCase, PreviewView previewView, MutableState cameraState) {
        this.kind = 1;
        this.owner = cameraProviderFuture;
        this.input = cameraProviderState;
        this.output = analysisState;
        this.context = lifecycleOwner;
        this.extra = boundUseCase;
        this.handler = previewView;
        this.completion = cameraState;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // One frame from the analysis use case for the camera screen's analyzer
                // (CameraDependencies.analyze builds this job and runs it on the analysis executor).
                CameraDependencies processor = (CameraDependencies) this.owner;
                ImageProxy resourceHandle = (ImageProxy) this.input;
                {
                    // An inactive analyser closes the frame at once so the camera can deliver the
                    // next one, and no scan state is touched.
                    if (!processor.active.get()) {
                        resourceHandle.close();
                    } else {
                        MutableState inputText = processor.inputText;
                        // The length of the input text picks the mode: more than 2 characters
                        // takes the long-input path, and 2 or fewer takes the short-input path
                        // from the else-if onward.
                        int length = ((String) inputText.getValue()).length();
                        Ref.BooleanRef busy = processor.busy;
                        Ref.BooleanRef overlayShown = processor.overlayShown;
                        Ref.ObjectRef overlaySamples = processor.overlaySamples;
                        Ref.ObjectRef latestSamples = processor.latestSamples;
                        Ref.ObjectRef previousSamples = processor.previousSamples;
                        Ref.IntRef stableFrames = processor.stableFrames;
                        Ref.BooleanRef longSettle = processor.longSettle;
                        Executor executor = processor.executor;
                        MutableState overlayRegion = processor.overlayRegion;
                        MutableState processing = processor.processing;
                        MutableState statusMessage = processor.statusMessage;
                        ImageInfo imageInfo = resourceHandle.getImageInfo();
                        ImageProxy wrappedImage = resourceHandle;
                        AtomicBoolean scanning = processor.scanning;
                        MutableState resetRequested = processor.resetRequested;
                        TextTracker overlay = processor.overlay;
                        TranslationViewModel3 overlayData = processor.overlayData;
                        MutableState overlayItems = processor.overlayItems;
                        MutableState overlayBitmap = processor.overlayBitmap;
                        MutableFloatState settings = processor.settings;
                        State previewSize = processor.previewSize;
                        // Stays at MAX_VALUE when no overlay fingerprint exists, so a shown
                        // overlay without one counts as drifted, because MAX_VALUE is at least 45.
                        float drift = Float.MAX_VALUE;
                        if (length > 2) {
                            // Frames are dropped without sampling while scanning is off or busy is
                            // set; stableFrames keeps its count until sampling resumes.
                            if (scanning.get() && !busy.element) {
                                // A requested reset is consumed before sampling. Emptying
                                // previousSamples makes this frame's change MAX_VALUE, so
                                // stableFrames restarts at 0, and longSettle demands 15 quiet
                                // frames again.
                                if (((Boolean) resetRequested.getValue()).booleanValue()) {
                                    resetRequested.setValue(Boolean.FALSE);
                                    overlayShown.element = false;
                                    overlaySamples.element = new int[0];
                                    latestSamples.element = new int[0];
                                    previousSamples.element = new int[0];
                                    stableFrames.element = 0;
                                    longSettle.element = true;
                                }
                                // Take 200 evenly spaced bytes of the first plane as a cheap frame fingerprint
                                ByteBuffer buffer = wrappedImage.getPlanes()[0].getBuffer();
                                // rewind sets the position to 0, so remaining() reports the whole
                                // buffer; the absolute get calls below ignore the position.
                                buffer.rewind();
                                int remaining = buffer.remaining();
                                // For example, 307200 bytes gives step 1536 and samples at offsets
                                // 0 to 305664. A buffer under 200 bytes gives step 1, and the min
                                // clamp repeats its last byte for the remaining samples.
                                int step = Math.max(1, remaining / 200);
                                int[] samples = new int[200];
                                for (int i = 0; i < 200; i++) {
                                    // The mask turns the signed byte into 0..255, so each
                                    // per-sample difference below lies between 0 and 255.
                                    samples[i] = buffer.get(Math.min(i * step, remaining - 1)) & 255;
                                }
                                float change;
                                // change is the mean absolute difference per sample against the
                                // previous frame, and no previous fingerprint counts as movement.
                                // For example, a sum of 2000 gives 10.0, which is under the
                                // threshold of 14.
                                if (((int[]) previousSamples.element).length == 0) {
                                    change = Float.MAX_VALUE;
                                } else {
                                    IntIterator indices = ArraysKt.getIndices(samples).iterator();
                                    int sum = 0;
                                    while (indices.hasNext()) {
                                        int index = indices.nextInt();
                                        sum += Math.abs(samples[index] - ((int[]) previousSamples.element)[index]);
                                    }
                                    change = ((float) sum) / 200.0f;
                                }
                                // The copy becomes the next frame's baseline, while latestSamples
                                // keeps this array itself for later snapshots.
                                previousSamples.element = Arrays.copyOf(samples, 200);
                                latestSamples.element = samples;
                                // Each frame with change under 14 extends the streak, and a single
                                // frame at 14 or more restarts it at 0.
                                if (change < 14.0f) {
                                    stableFrames.element++;
                                } else {
                                    stableFrames.element = 0;
                                }
                                // longSettle raises the needed streak from 5 to 15. With 5, the
                                // fifth quiet frame in a row makes stable true, because the count
                                // is raised before this check.
                                int requiredFrames = longSettle.element ? 15 : 5;
                                boolean stable = stableFrames.element >= requiredFrames;
                                // While an overlay is shown, no recognition starts; the frame is
                                // only compared against overlaySamples and then closed.
                                if (overlayShown.element) {
                                    if (!(((int[]) overlaySamples.element).length == 0)) {
                                        IntIterator indices = ArraysKt.getIndices(samples).iterator();
                                        int sum = 0;
                                        while (indices.hasNext()) {
                                            int index = indices.nextInt();
                                            sum += Math.abs(samples[index] - ((int[]) overlaySamples.element)[index]);
                                        }
                                        drift = ((float) sum) / 200.0f;
                                    }
                                    // A mean difference of 45 or more resets the streak, requires
                                    // the long settle again, and queues a TranslateTask built from
                                    // the overlay states on executor. Smaller drift leaves
                                    // everything as it is.
                                    if (drift >= 45.0f) {
                                        int logLevel = AppConstants.LEVEL_NONE;
                                        Logger2.debug("DefaultCameraView", String.format("Northwind DRIFT: position changed (drift=%.1f) — clearing overlay", new Object[]{Float.valueOf(drift)}));
                                        stableFrames.element = 0;
                                        longSettle.element = true;
                                        executor.execute(new TranslateTask(overlay, overlayData, overlayItems, overlayRegion, overlayBitmap, processing, statusMessage, resetRequested, 0));
                                    }
                                    resourceHandle.close();
                                } else if (!stable) {
                                    Image image = wrappedImage.getImage();
                                    int rotation = imageInfo.getRotationDegrees();
                                    if (image != null) {
                                        TextRecognizer detector = processor.longInputDetector;
                                        if (detector != null) {
                                            busy.element = true;
                                            // ResultMapper kind 13 wraps a MultiActionLambda as
                                            // the success listener on the main thread. The
                                            // complete listener receives busy and the frame, so
                                            // the frame is not closed here.
                                            Task task = detector.process(InputImage.fromMediaImage(image, rotation));
                                            MultiActionLambda resultHandler = new MultiActionLambda(executor, settings, processing, statusMessage, 0);
                                            ResultMapper successAction = new ResultMapper(13, resultHandler);
                                            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successAction);
                                            task.addOnCompleteListener(new DismissListener(busy, resourceHandle, 0));
                                        } else {
                                            resourceHandle.close();
                                        }
                                    } else {
                                        resourceHandle.close();
                                    }
                                } else {
                                    // The packed preview size holds the width in the high 32 bits
                                    // and the height in the low 32 bits, so 1080 x 2340 is (1080
                                    // << 32) | 2340. A zero in either dimension skips the frame.
                                    int previewWidth = (int) (IntSizeBridge.packed((IntSize) previewSize.getValue()) >> 32);
                                    int previewHeight = (int) (IntSizeBridge.packed((IntSize) previewSize.getValue()) & 4294967295L);
                                    if (previewWidth != 0 && previewHeight != 0) {
                                        int rotation = imageInfo.getRotationDegrees();
                                        Bitmap bitmap;
                                        try {
                                            // If toBitmap or the rotated copy throws, bitmap is
                                            // null and the frame is closed without starting work.
                                            bitmap = resourceHandle.toBitmap();
                                            if (rotation != 0) {
                                                Matrix rotationMatrix = new Matrix();
                                                // Rotating by the frame's rotation degrees gives an
                                                // upright bitmap; for example, a 640 x 480 bitmap at
                                                // 90 becomes 480 x 640.
                                                rotationMatrix.postRotate((float) rotation);
                                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, false);
                                            }
                                        } catch (Exception e) {
                                            bitmap = null;
                                        }
                                        if (bitmap == null) {
                                            resourceHandle.close();
                                        } else {
                                            // busy is set before the coroutine starts, so later
                                            // frames are dropped unsampled while it stays set.
                                            busy.element = true;
                                            int[] latest = (int[]) latestSamples.element;
                                            // The fingerprint is copied because the next frame
                                            // replaces latestSamples with a new array. The frame
                                            // can be closed here since the bitmap already holds
                                            // its pixels.
                                            int[] samplesSnapshot = Arrays.copyOf(latest, latest.length);
                                            resourceHandle.close();
                                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                            LiveOcrProcessor analysisTask = new LiveOcrProcessor(bitmap, processor.renderContext, overlayData, previewWidth, previewHeight, executor, busy, inputText, overlay, overlayShown, longSettle, overlaySamples, samplesSnapshot, overlayBitmap, processing, statusMessage, overlayItems, overlayRegion);
                                            // LiveOcrProcessor runs as a coroutine in
                                            // processor.scope on the IO dispatcher, receiving the
                                            // bitmap, the preview size, the fingerprint snapshot
                                            // and the overlay states.
                                            BuildersKt.launch(processor.scope, dispatcher, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, c) -> analysisTask.invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c));
                                        }
                                    } else {
                                        resourceHandle.close();
                                    }
                                }
                            } else {
                                resourceHandle.close();
                            }
                        } else if (!scanning.get()) {
                            resourceHandle.close();
                        } else if (busy.element) {
                            resourceHandle.close();
                        } else {
                            if (((Boolean) resetRequested.getValue()).booleanValue()) {
                                resetRequested.setValue(Boolean.FALSE);
                                overlayShown.element = false;
                                overlaySamples.element = new int[0];
                                latestSamples.element = new int[0];
                                previousSamples.element = new int[0];
                                stableFrames.element = 0;
                                longSettle.element = true;
                            }
                            // Take 200 evenly spaced bytes of the first plane as a cheap frame fingerprint
                            ByteBuffer buffer = wrappedImage.getPlanes()[0].getBuffer();
                            buffer.rewind();
                            int remaining = buffer.remaining();
                            int step = Math.max(1, remaining / 200);
                            int[] samples = new int[200];
                            for (int i = 0; i < 200; i++) {
                                samples[i] = buffer.get(Math.min(i * step, remaining - 1)) & 255;
                            }
                            float change;
                            if (((int[]) previousSamples.element).length == 0) {
                                change = Float.MAX_VALUE;
                            } else {
                                IntIterator indices = ArraysKt.getIndices(samples).iterator();
                                int sum = 0;
                                while (indices.hasNext()) {
                                    int index = indices.nextInt();
                                    sum += Math.abs(samples[index] - ((int[]) previousSamples.element)[index]);
                                }
                                change = ((float) sum) / 200.0f;
                            }
                            previousSamples.element = Arrays.copyOf(samples, 200);
                            latestSamples.element = samples;
                            if (change < 14.0f) {
                                stableFrames.element++;
                            } else {
                                stableFrames.element = 0;
                            }
                            int requiredFrames = longSettle.element ? 15 : 5;
                            boolean stable = stableFrames.element >= requiredFrames;
                            // The drift check matches the long path, except that its TranslateTask
                            // gets 1 as its last argument instead of 0.
                            if (overlayShown.element) {
                                if (!(((int[]) overlaySamples.element).length == 0)) {
                                    IntIterator indices = ArraysKt.getIndices(samples).iterator();
                                    int sum = 0;
                                    while (indices.hasNext()) {
                                        int index = indices.nextInt();
                                        sum += Math.abs(samples[index] - ((int[]) overlaySamples.element)[index]);
                                    }
                                    drift = ((float) sum) / 200.0f;
                                }
                                if (drift >= 45.0f) {
                                    int logLevel = AppConstants.LEVEL_NONE;
                                    Logger2.debug("DefaultCameraView", String.format("DRIFT: position changed (drift=%.1f) — clearing overlay", new Object[]{Float.valueOf(drift)}));
                                    stableFrames.element = 0;
                                    longSettle.element = true;
                                    executor.execute(new TranslateTask(overlay, overlayData, overlayItems, overlayRegion, overlayBitmap, processing, statusMessage, resetRequested, 1));
                                }
                                resourceHandle.close();
                            } else if (!stable) {
                                resourceHandle.close();
                            } else {
                                Image image = wrappedImage.getImage();
                                int previewWidth = (int) (IntSizeBridge.packed((IntSize) previewSize.getValue()) >> 32);
                                int previewHeight = (int) (IntSizeBridge.packed((IntSize) previewSize.getValue()) & 4294967295L);
                                // Recognition needs the underlying Image and a non-zero preview
                                // size; if either is missing, the frame is closed.
                                if (image == null || previewWidth == 0 || previewHeight == 0) {
                                    resourceHandle.close();
                                } else {
                                    int rotation = imageInfo.getRotationDegrees();
                                    // The frame size is in sensor orientation. For example, 640 x
                                    // 480 at rotation 270 gives imageWidth 480 and imageHeight 640
                                    // below.
                                    int frameHeight = resourceHandle.getHeight();
                                    int frameWidth = resourceHandle.getWidth();
                                    // Swap the frame dimensions when the image is rotated by a quarter turn
                                    int imageWidth = (rotation != 90 && rotation != 270) ? frameWidth : frameHeight;
                                    int imageHeight = (rotation != 90 && rotation != 270) ? frameHeight : frameWidth;
                                    Bitmap bitmap;
                                    try {
                                        bitmap = resourceHandle.toBitmap();
                                        if (rotation != 0) {
                                            Matrix rotationMatrix = new Matrix();
                                            rotationMatrix.postRotate((float) rotation);
                                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, false);
                                        }
                                    } catch (Exception e) {
                                        bitmap = null;
                                    }
                                    // busy is set before the detector call, so later frames are
                                    // dropped while it stays set. Recognition runs on the media
                                    // Image with its rotation, not on the bitmap.
                                    busy.element = true;
                                    InputImage inputImage = InputImage.fromMediaImage(image, rotation);
                                    Task task = processor.shortInputDetector.process(inputImage);
                                    // LineDetectionCallback receives the preview size and the
                                    // rotated image size side by side, together with the bitmap
                                    // and the overlay states. ResultMapper kind 14 wraps it for
                                    // the main-thread success listener.
                                    LineDetectionCallback resultHandler = new LineDetectionCallback(previewWidth, imageWidth, previewHeight, imageHeight, executor, bitmap, settings, processing, statusMessage, overlay, overlayData, overlayShown, longSettle, overlaySamples, latestSamples, overlayBitmap, overlayItems, overlayRegion);
                                    ResultMapper successAction = new ResultMapper(14, resultHandler);
                                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successAction);
                                    // DismissListener receives busy and the frame with kind 1, so
                                    // the frame is not closed here.
                                    task.addOnCompleteListener(new DismissListener(busy, resourceHandle, 1));
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Any kind other than 0 binds the camera use cases to the lifecycle.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.context;
                ImageAnalysis boundUseCase = (ImageAnalysis) this.extra;
                MutableState cameraState = (MutableState) this.completion;
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) doneValue((ListenableFuture) this.owner);
                ((MutableState) this.input).setValue(cameraProvider);
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(((PreviewView) this.handler).getSurfaceProvider());
                // This builder produces an ImageCapture in maximize-quality mode, and that object
                // is what the output state receives.
                ImageCapture.Builder analysisBuilder = new ImageCapture.Builder();
                analysisBuilder.setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY);
                ImageCapture analysis = analysisBuilder.build();
                ((MutableState) this.output).setValue(analysis);
                try {
                    // unbindAll drops every use case the provider had bound, so afterwards only
                    // the back camera's preview, this ImageCapture and boundUseCase stay bound.
                    cameraProvider.unbindAll();
                    cameraState.setValue(cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis, boundUseCase));
                } catch (Exception e) {
                    int logLevel = AppConstants.LEVEL_NONE;
                    Logger2.error("DefaultCameraView", "Camera bind failed", e);
                }
                return;
            }
        }
    }

    /**
     * Builds a frame job (kind 0); the binding fields stay null, and run reads only owner and
     * input.
     */
    public FrameAnalysisTask(CameraDependencies processor, ImageProxy image) {
        this.kind = 0;
        this.owner = processor;
        this.input = image;
        this.context = null;
        this.output = null;
        this.extra = null;
        this.handler = null;
        this.completion = null;
    }

    /** The value of a future that has completed (the listener runs only then). */
    private static Object doneValue(ListenableFuture future) {
        // An ExecutionException, an interruption or a cancellation from get is rethrown as
        // IllegalStateException carrying the cause, so run needs no checked-exception handling.
        try {
            return future.get();
        } catch (Exception e) {
            throw new IllegalStateException("The camera provider could not be obtained", e);
        }
    }
}
