/*
 * Takes one ML Kit Text result for a camera frame and estimates the text tilt from it. It then
 * turns the qualifying blocks and lines into overlay detections in view coordinates, plus raw
 * blocks that keep frame coordinates. The average line angle is always posted to the executor
 * first as a RotationRunnable. After that, the result either goes to a RetryTask, when the angle
 * falls in a retry range, or goes to a TranslationResetTask together with the tracker, session and
 * state holders given at construction. Shared state changes are only posted through the executor,
 * never made on the calling thread, and a result with no blocks posts nothing.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import app.layout.measure.CameraTranslateScreenKt;
import app.support2.AppConstants;
import app.translate.RawOcrBlock;
import app.translate.TranslationViewModel3;
import app.util.BitmapEdgeColor;
import app.util.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableFloatState;
import com.google.mlkit.vision.text.Text;

public final class LineDetectionCallback implements Function1 {
    public final int viewHeight;
    public final int viewWidth;
    public final int frameWidth;
    public final int frameHeight;
    public final Executor executor;
    public final Bitmap bitmap;
    public final MutableFloatState lineState;
    public final MutableState overlayState;
    public final MutableState rotationState;
    public final TextTracker listener;
    public final TranslationViewModel3 session;
    public final Ref.BooleanRef isCapturing;
    public final Ref.BooleanRef isTorchOn;
    public final Ref.ObjectRef onSuccess;
    public final Ref.ObjectRef onFailure;
    public final MutableState textState;
    public final MutableState boxState;
    public final MutableState callbackState;

    public LineDetectionCallback(int i, int i2, int i3, int i4, Executor executor, Bitmap bitmap, MutableFloatState lineState, MutableState mutableState, MutableState mutableState2, TextTracker textTracker, TranslationViewModel3 translationViewModel3, Ref.BooleanRef booleanRef, Ref.BooleanRef booleanRef2, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.viewHeight = i;
        this.viewWidth = i2;
        this.frameWidth = i3;
        this.frameHeight = i4;
        this.executor = executor;
        this.bitmap = bitmap;
        this.lineState = lineState;
        this.overlayState = mutableState;
        this.rotationState = mutableState2;
        this.listener = textTracker;
        this.session = translationViewModel3;
        this.isCapturing = booleanRef;
        this.isTorchOn = booleanRef2;
        this.onSuccess = objectRef;
        this.onFailure = objectRef2;
        this.textState = mutableState3;
        this.boxState = mutableState4;
        this.callbackState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        Text result = (Text) obj;
        // The timestamp is taken before any filtering, so the reset task receives the time this
        // result arrived, not the time processing finished.
        long currentTimeMillis = System.currentTimeMillis();
        int viewHeight = this.viewHeight;
        int viewWidth = this.viewWidth;
        int frameWidth = this.frameWidth;
        int frameHeight = this.frameHeight;
        // Taking the larger of the two ratios gives a fill-style scale, and each offset is half of
        // the leftover space. Example: viewHeight 1080 and viewWidth 720 give 1.5, while
        // frameWidth 1920 and frameHeight 1080 give about 1.778, so fMax is about 1.778. offsetX
        // is then (1080 - 1280) / 2 = -100 and offsetY is (1920 - 1920) / 2 = 0.
        float fMax = Math.max((float) viewHeight / viewWidth, (float) frameWidth / frameHeight);
        float offsetX = (viewHeight - (viewWidth * fMax)) / 2.0f;
        float offsetY = (frameWidth - (frameHeight * fMax)) / 2.0f;
        // An empty block list skips everything, including the rotation update, and the method just
        // returns Unit.
        if (!Collections.unmodifiableList(result.getTextBlocks()).isEmpty()) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            List blocks = result.getTextBlocks();
            // Average angle of lines with at least 3 characters; -90 when none qualify
            float avgAngle = 0.0f;
            int lineCount = 0;
            for (Object blockObj : Collections.unmodifiableList(blocks)) {
                for (Text.Line textLine : ((Text.TextBlock) blockObj).getLines()) {
                    // A line counts toward the angle only if its trimmed text has at least 3
                    // characters and it has a bounding box. Shorter lines are still eligible for
                    // detections below.
                    if (StringsKt.trim(textLine.getText()).toString().length() >= 3 && textLine.getBoundingBox() != null) {
                        avgAngle += textLine.getAngle();
                        lineCount++;
                    }
                }
            }
            // The -90 fallback lies inside the -120..-55 band, so a frame with only short lines
            // still goes on to produce detections instead of a retry.
            if (lineCount <= 0) {
                avgAngle = -90.0f;
            } else {
                // Example: two qualifying lines at -88 and -92 average to -90.
                avgAngle /= lineCount;
            }
            int logLevel = AppConstants.logLevel;
            Logger2.log("CameraRotation", "MLKit: avgAngle=" + avgAngle + " lines=" + lineCount);
            // The rotation update is posted for every non-empty result, before any of the block
            // filtering below.
            this.executor.execute(new RotationRunnable(avgAngle, this.lineState, 1));
            // Outside the -120..-55 band, these angle ranges hand the frame off instead of processing it
            boolean angleNearMinus90 = -120.0f <= avgAngle && avgAngle <= -55.0f;
            // At exactly -55 the first flag is already true, so -55 does not count as near zero.
            // Example: 0 sets angleNearZero, while -60 sets neither flag.
            boolean angleNearZero = !angleNearMinus90 && ((-55.0f <= avgAngle && avgAngle <= 10.0f) || (10.0f <= avgAngle && avgAngle <= 90.0f));
            // Angles between 90 and 150, such as 120, and between -150 and -120, such as -135, set
            // neither flag. They fall through to the translation path just like the -90 band.
            boolean angleNear180 = !angleNearMinus90 && ((-210.0f <= avgAngle && avgAngle <= -150.0f) || (150.0f <= avgAngle && avgAngle <= 210.0f));
            for (Object blockObj : Collections.unmodifiableList(blocks)) {
                Text.TextBlock block = (Text.TextBlock) blockObj;
                Rect rect = block.getBoundingBox();
                Collection lines = block.getLines();
                Intrinsics.checkNotNullExpressionValue(lines, "getLines(...)");
                boolean isEmpty = lines.isEmpty();
                Bitmap bitmap = this.bitmap;
                // This default value is used as the edge color whenever there is no bitmap to
                // sample.
                long edgeColor = 4294967295L;
                // A block with no lines is judged as a whole, using the block's own box and text.
                if (isEmpty) {
                    if (rect != null && !StringsKt.isBlank(block.getText())) {
                        int width = rect.width();
                        int height = rect.height();
                        // The box must be at least 10 on each side and no taller than 5 times its
                        // width, and it must overlap the area from 0 to viewWidth and 0 to
                        // frameHeight. Example: a 20x90 box passes, but a 20x110 box fails because
                        // 110 > 100.
                        if (width >= 10 && height >= 10 && !(height > width * 5.0f) && rect.right > 0 && rect.bottom > 0 && rect.left < viewWidth && rect.top < frameHeight) {
                            if (bitmap != null) {
                                edgeColor = BitmapEdgeColor.averageEdgeColor(bitmap, rect);
                            }
                            // The detection gets the scaled and offset rectangle, while the
                            // RawOcrBlock below keeps the unscaled frame rectangle.
                            RectF rectF = CameraTranslateScreenKt.mapRect(fMax, offsetX, offsetY, rect);
                            String text = StringsKt.trim(block.getText()).toString();
                            arrayList.add(new LiveOcrDetection(rectF, text, edgeColor, 0.7f));
                            RectF blockRect = new RectF(rect.left, rect.top, rect.right, rect.bottom);
                            arrayList2.add(new RawOcrBlock(blockRect, StringsKt.trim(block.getText()).toString()));
                        }
                    }
                } else {
                    // Blank lines are dropped first, so the size checks only run on lines that
                    // have text.
                    Iterable lines2 = block.getLines();
                    Intrinsics.checkNotNullExpressionValue(lines2, "getLines(...)");
                    ArrayList nonBlankLines = new ArrayList();
                    for (Object line : lines2) {
                        if (!StringsKt.isBlank(((Text.Line) line).getText())) {
                            nonBlankLines.add(line);
                        }
                    }
                    Iterator it = nonBlankLines.iterator();
                    while (it.hasNext()) {
                        Text.Line textLine = (Text.Line) it.next();
                        Rect rect2 = textLine.getBoundingBox();
                        if (rect2 != null) {
                            int width = rect2.width();
                            int height = rect2.height();
                            // Lines are held to a stricter shape than whole blocks: height at most
                            // 1.35 times the width, and width at most 40 times the height.
                            // Example: 30x40 passes and 30x45 fails, while 800x20 passes and
                            // 820x20 fails.
                            if (width >= 10 && height >= 10 && !(height > width * 1.35f) && !(width > height * 40.0f) && rect2.right > 0 && rect2.bottom > 0 && rect2.left < viewWidth && rect2.top < frameHeight) {
                                String text = StringsKt.trim(textLine.getText()).toString();
                                if (text.length() != 0) {
                                    // Each line samples its own edge color from its own box, not
                                    // the block's box.
                                    long lineEdgeColor = bitmap != null ? BitmapEdgeColor.averageEdgeColor(bitmap, rect2) : 4294967295L;
                                    RectF rectFScaleRect = CameraTranslateScreenKt.mapRect(fMax, offsetX, offsetY, rect2);
                                    arrayList.add(new LiveOcrDetection(rectFScaleRect, text, lineEdgeColor, 0.7f));
                                    RectF lineRect = new RectF(rect2.left, rect2.top, rect2.right, rect2.bottom);
                                    arrayList2.add(new RawOcrBlock(lineRect, text));
                                }
                            }
                        }
                    }
                }
            }
            // A retry range wins even when detections were collected; in that case the collected
            // lists are dropped for this frame.
            if (angleNearZero || angleNear180) {
                this.executor.execute(new RetryTask(angleNearZero, angleNear180, this.overlayState, this.rotationState, 1));
            } else if (!arrayList.isEmpty()) {
                Ref.BooleanRef booleanRef = this.isCapturing;
                Ref.BooleanRef booleanRef2 = this.isTorchOn;
                Ref.ObjectRef objectRef = this.onSuccess;
                Ref.ObjectRef objectRef2 = this.onFailure;
                MutableState mutableState = this.callbackState;
                // Both lists are handed over whole and not touched here afterwards. The final
                // argument selects kind 0 of TranslationResetTask.
                this.executor.execute(new TranslationResetTask(this.listener, arrayList, currentTimeMillis, this.viewHeight, this.frameWidth, this.session, arrayList2, this.viewWidth, this.frameHeight, booleanRef, booleanRef2, objectRef, objectRef2, this.textState, this.overlayState, this.rotationState, this.boxState, mutableState, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
