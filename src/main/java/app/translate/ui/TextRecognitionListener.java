/*
 * Handles one successful on-device text recognition. It first updates latency statistics kept on
 * the shared OcrTextDetector and logs free memory on the first counted success, then clears the
 * overlay. When no text blocks are found it marks the view model's OCR status as an error.
 * Otherwise it logs each block's bounding box and hands the recognized Text to an OcrResultHandler
 * coroutine on the IO dispatcher, together with the OCR-language and language DAOs. Each listener
 * carries its own timestamps, while the counters and latency extremes live on the detector and are
 * shared by every listener built on it.
 */
package app.translate.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;

import com.google.android.gms.tasks.OnSuccessListener;
import com.zoho.translate.database.TranslateDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.translate.storage.DatabaseHelper;
import app.support2.AppConstants;
import app.textoverlay.OcrResultHandler;
import app.textoverlay.OcrTextDetector;
import com.zoho.translate.viewmodels.ImageTranslateRecognition;
import com.zoho.translate.database.dao.LanguageDao;
import com.zoho.translate.database.dao.OcrLanguageDao;
import app.util.Logger2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.google.mlkit.vision.text.Text;

public final class TextRecognitionListener implements OnSuccessListener {
    public final ImageOverlayView overlay;
    public final OcrTextDetector detector;
    /**
     * Both start times must come from SystemClock.elapsedRealtime, the same clock used in
     * onSuccess, or the latencies are meaningless.
     */
    public final long frameStartTime;
    public final long inferenceStartTime;

    public TextRecognitionListener(long frameStartTime, long inferenceStartTime, OcrTextDetector ocrTextDetector, ImageOverlayView imageOverlayView) {
        this.frameStartTime = frameStartTime;
        this.inferenceStartTime = inferenceStartTime;
        this.detector = ocrTextDetector;
        this.overlay = imageOverlayView;
    }

    @Override
    public final void onSuccess(Object obj) {
        long now = SystemClock.elapsedRealtime();
        // Example: frame start 1000, inference start 1040 and now 1100 give a frame latency of 100
        // ms and a detector latency of 60 ms.
        long frameLatency = now - this.frameStartTime;
        long detectorLatency = now - this.inferenceStartTime;
        OcrTextDetector ocrTextDetector = this.detector;
        // Latency statistics start over every 500 runs
        if (ocrTextDetector.runCount >= 500) {
            // Resetting max to 0 and min to Long.MAX_VALUE lets the next sample replace both;
            // after 500 counted runs, the 501st call resets and then counts itself as run 1.
            ocrTextDetector.runCount = 0;
            ocrTextDetector.maxFrameLatency = 0L;
            ocrTextDetector.minFrameLatency = Long.MAX_VALUE;
            ocrTextDetector.maxDetectorLatency = 0L;
            ocrTextDetector.minDetectorLatency = Long.MAX_VALUE;
        }
        ocrTextDetector.runCount++;
        ocrTextDetector.processedCount++;
        ocrTextDetector.maxFrameLatency = Math.max(frameLatency, ocrTextDetector.maxFrameLatency);
        ocrTextDetector.minFrameLatency = Math.min(frameLatency, ocrTextDetector.minFrameLatency);
        ocrTextDetector.maxDetectorLatency = Math.max(detectorLatency, ocrTextDetector.maxDetectorLatency);
        ocrTextDetector.minDetectorLatency = Math.min(detectorLatency, ocrTextDetector.minDetectorLatency);
        // processedCount is not reset in this method, so the memory line is logged when the count
        // first reaches 1.
        if (ocrTextDetector.processedCount == 1) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ocrTextDetector.activityManager.getMemoryInfo(memoryInfo);
            // Dividing by 1048576 turns bytes into whole megabytes, for example 2147483648 bytes
            // into 2048 MB.
            long availableMb = memoryInfo.availMem / 1048576;
            int i = AppConstants.LEVEL_NONE;
            Logger2.log("VisionProcessorBase", "Memory available in system: " + availableMb + " MB");
        }
        ImageOverlayView overlay = this.overlay;
        overlay.clearOverlays();
        Text text = (Text) obj;
        java.util.List blocks = text.getTextBlocks();
        // With zero blocks the rating-dialog flag is set to true and the status to ERROR, and no
        // database lookup or result handler is started.
        if (Collections.unmodifiableList(blocks).size() == 0) {
            overlay.getTranslatorHomeViewModel().ratingDialogVisible.setValue(Boolean.TRUE);
            overlay.getTranslatorHomeViewModel().setOcrStatus(ImageTranslateRecognition.ERROR);
        } else {
            overlay.getTranslatorHomeViewModel().ratingDialogVisible.setValue(Boolean.FALSE);
            int i2 = AppConstants.LEVEL_NONE;
            Logger2.log("TL_IMAGE_PREVIEW", "On-device Text detection successful ");
            String message = "Detected text has : " + Collections.unmodifiableList(blocks).size() + " blocks";
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("LogTagForTest");
            logger.d(message, new Object[0]);
            int size = Collections.unmodifiableList(blocks).size();
            for (int i3 = 0; i3 < size; i3++) {
                ((Text.TextBlock) Collections.unmodifiableList(blocks).get(i3)).getBoundingBox();
                int i4 = AppConstants.LEVEL_NONE;
                Rect boundingBox = ((Text.TextBlock) Collections.unmodifiableList(blocks).get(i3)).getBoundingBox();
                // flattenToString renders the Rect as its four edge coordinates for the log line.
                String str2 = String.format("Detected text Block %d has a bounding box: %s", Arrays.copyOf(new Object[]{Integer.valueOf(i3), boundingBox.flattenToString()}, 2));
                timber.log.Timber.Forest blockLogger = timber.log.Timber.Forest;
                blockLogger.tag("LogTagForTest");
                blockLogger.d(str2, new Object[0]);
            }
            DatabaseHelper databaseHelper = TranslateDatabase.helper;
            Context context = ocrTextDetector.context;
            LanguageDao languageDao = databaseHelper.getInstance(context).languageDao();
            OcrLanguageDao ocrLanguageDao = databaseHelper.getInstance(context).ocrLanguageDao();
            // A fresh scope on the IO dispatcher runs the handler after onSuccess returns, so
            // anything the handler draws arrives after this method's invalidate.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OcrResultHandler(ocrLanguageDao, languageDao, text, overlay, ocrTextDetector, null));
        }
        // Runs on both paths so the cleared overlay is redrawn; postInvalidate may be called from
        // a thread other than the UI thread.
        overlay.postInvalidate();
    }
}
