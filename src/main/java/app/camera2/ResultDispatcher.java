/*
 * CameraX ImageCapture callback for one capture, tagged with its task id. A successful save posts
 * an ImageSaveTask with the saved uri and output file to the executor, which checks the id and
 * then calls onResult. An error, if the capture is still the current one, clears the processing
 * flag and hands the exception to onResultCallback.
 */
package app.camera2;

import java.io.File;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageCapture;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel3;

public final class ResultDispatcher implements ImageCapture.OnImageSavedCallback {
    public final MutableState $isProcessing;
    public final Function2 $onResult;
    public final Function1 $onResultCallback;
    public final File $output;
    public final CoroutineScope $scope;
    public final int $taskId;
    public final MutableIntState $taskIdCounter;
    public final Executor $executor;
    public final boolean $drawOverlays;
    public final TranslationViewModel3 $translationViewModel;
    public final TranslateScreenViewModel $translationStateViewModel;

    public ResultDispatcher(CoroutineScope coroutineScope, int i, boolean z, TranslationViewModel3 translationViewModel3, File file, TranslateScreenViewModel translateScreenViewModel, Executor executor, MutableIntState mutableIntState, Function2 function2, MutableState mutableState, Function1 function1) {
        this.$scope = coroutineScope;
        this.$taskId = i;
        this.$drawOverlays = z;
        this.$translationViewModel = translationViewModel3;
        this.$output = file;
        this.$translationStateViewModel = translateScreenViewModel;
        this.$executor = executor;
        this.$taskIdCounter = mutableIntState;
        this.$onResult = function2;
        this.$isProcessing = mutableState;
        this.$onResultCallback = function1;
    }

    /**
     * The picture is in the output file: the capture's result goes to onResult (uri, path) on the
     * executor, if the capture is still the current one.
     */
    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // There is no id check here: ImageSaveTask does it when it runs, so a stale success is
        // dropped there.
        this.$executor.execute(new ImageSaveTask(this.$taskId, this.$translationStateViewModel, this.$drawOverlays, this.$onResult,
                outputFileResults.getSavedUri(), this.$output, this.$taskIdCounter, this.$isProcessing));
    }

    @Override
    public final void onError(ImageCaptureException ocrResult) {
        // Checked directly in the callback, so errors from superseded captures neither clear the
        // flag nor reach the callback.
        if (this.$taskId != this.$taskIdCounter.getIntValue()) {
            return;
        }
        // Unlike the success path, the error path does not go through the executor.
        this.$isProcessing.setValue(Boolean.FALSE);
        this.$onResultCallback.invoke(ocrResult);
    }
}
