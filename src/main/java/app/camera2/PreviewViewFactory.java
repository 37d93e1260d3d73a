/*
 * Function1 with two unrelated behaviours, chosen by kind, which each constructor fixes. Kind 0 is
 * a view factory: given a Context, it creates a full-size PreviewView, publishes it in a state
 * holder, and registers a FrameAnalysisTask. That task runs on the main thread once the camera
 * provider future completes, and it receives the state holders, lifecycle owner, ImageAnalysis and
 * the new view. Kind 1 forwards its argument to a new ModelDownloadFailureHandler built from two
 * language strings, the home view model, two further strings and a failure callback.
 */
package app.camera2;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.camera.FrameAnalysisTask;
import app.support2.AppConstants;
import app.translate.TranslationError;
import app.translate.TranslationHomeViewModel;
import app.util.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.core.content.ContextCompat;

public final class PreviewViewFactory implements Function1 {
    public final int kind;
    /**
     * The six Object fields mean different things depending on kind. Read them according to the
     * constructor that set them, not by their names.
     */
    public final Object sourceLanguage;
    public final Object targetLanguage;
    public final Object viewModel;
    public final Object modelId;
    public final Object modelPath;
    public final Object onFailure;

    public PreviewViewFactory(String str, String str2, TranslationHomeViewModel translationHomeViewModel, String str3, String str4, Function1 function1) {
        this.kind = 1;
        this.sourceLanguage = str;
        this.targetLanguage = str2;
        this.viewModel = translationHomeViewModel;
        this.modelId = str3;
        this.modelPath = str4;
        this.onFailure = function1;
    }

    /**
     * This constructor puts the lifecycle owner in modelPath and the ImageAnalysis in onFailure.
     * The invoke branch for kind 0 casts them back from those same fields.
     */
    public PreviewViewFactory(MutableState mutableState, MutableState mutableState2, LifecycleOwner lifecycleOwner, ImageAnalysis translatorHolder, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 0;
        this.sourceLanguage = mutableState;
        this.targetLanguage = mutableState2;
        this.modelPath = lifecycleOwner;
        this.onFailure = translatorHolder;
        this.viewModel = mutableState3;
        this.modelId = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.sourceLanguage;
                MutableState mutableState2 = (MutableState) this.targetLanguage;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.modelPath;
                ImageAnalysis translatorHolder = (ImageAnalysis) this.onFailure;
                MutableState mutableState3 = (MutableState) this.viewModel;
                MutableState mutableState4 = (MutableState) this.modelId;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                PreviewView cameraPreviewView = new PreviewView(context);
                // FILL_CENTER scales the preview to fill the view while keeping its aspect ratio,
                // and crops whatever overflows.
                cameraPreviewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                // -1 is MATCH_PARENT for both width and height.
                cameraPreviewView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                // COMPATIBLE mode makes PreviewView render through a TextureView.
                cameraPreviewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                // The process's one camera provider, as a future (the stand-in camera has it at
                // once).
                ListenableFuture providerFuture = CallbackToFutureAdapter.getFuture(completer -> completer.set(ProcessCameraProvider.getInstance(context)));
                // A ListenableFuture listener runs once the future completes, or right away if it
                // already has. The main executor makes sure the task runs on the UI thread.
                providerFuture.addListener(new FrameAnalysisTask(providerFuture, mutableState, mutableState2, lifecycleOwner, translatorHolder, cameraPreviewView, mutableState3), ContextCompat.getMainExecutor(context));
                // The view is published before the camera is bound, so anything reading this state
                // can get the view while binding is still pending.
                mutableState4.setValue(cameraPreviewView);
                return cameraPreviewView;
            default:
                // A new handler is built on every call from the stored values, cast back to the
                // types the first constructor received.
                return new ModelDownloadFailureHandler((String) this.sourceLanguage, (String) this.targetLanguage, (TranslationHomeViewModel) this.viewModel, (String) this.modelId, (String) this.modelPath, (Function1) this.onFailure).invoke(obj);
        }
    }
}
