/*
 * Turns an ML Kit text-recognition result into boxed labels on an ImageOverlayView, then hands
 * them to the translate view model once the whole result has been walked. The constructor stores
 * the overlay, the result and the mode, and requests a redraw. While OCR status is not COMPLETED,
 * drawText visits every block. With lineMode true it sends each block as one label with its lines'
 * mean angle; otherwise it sends each line separately with its own angle. addTextBlock maps each
 * box into overlay coordinates and keeps it in graphics unless an equal text and box is already
 * there. On the last label it launches a TextOverlayJob that receives this graphic.
 */
package app.textoverlay;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.support2.AppConstants;
import com.zoho.translate.viewmodels.ImageTranslateRecognition;
import app.translate.TranslateScreenViewModel;
import app.translate.ui.ImageOverlayView;
import app.translate.ui.TextBlockData;
import app.util.Logger2;

import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;



public final class TextOverlayGraphic {

    public final ImageOverlayView overlay;

    /**
     * Labels collected so far as TextBlockData; addTextBlock appends to it and skips an entry
     * whose text and mapped box equal one already stored.
     */
    public final ArrayList graphics;

    public final Text text;

    /**
     * When true, drawText emits one label per block; when false, one label per line.
     */
    public final boolean lineMode;

    public TextOverlayGraphic(ImageOverlayView overlay, Text text, boolean lineMode) {

        Intrinsics.checkNotNullParameter(text, "text");

        Intrinsics.checkNotNull(overlay);

        Intrinsics.checkNotNullParameter(overlay, "overlay");

        this.overlay = overlay;

        this.text = text;

        this.lineMode = lineMode;

        Paint rectPaint = new Paint();

        graphics = new ArrayList();

        rectPaint.setColor(Color.WHITE);

        rectPaint.setStyle(Paint.Style.STROKE);

        rectPaint.setStrokeWidth(4.0f);

        Paint textPaint = new Paint();

        textPaint.setColor(Color.BLACK);

        // postInvalidate, unlike invalidate, may be called off the UI thread, so construction can
        // happen on any thread.
        overlay.postInvalidate();

    }

    /**
     * Nothing is added once the view model's ocrStatus is COMPLETED, so redraws after completion
     * add no labels and start no jobs. canvas is only null-checked, so a null canvas throws as
     * soon as any block exists.
     */
    public final void drawText(Canvas canvas, ImageOverlayView graphicOverlay, TranslateScreenViewModel translatorHomeViewModel) {

        Intrinsics.checkNotNullParameter(graphicOverlay, "graphicOverlay");

        Intrinsics.checkNotNullParameter(translatorHomeViewModel, "translatorHomeViewModel");

        if (translatorHomeViewModel.ocrStatus.getValue() != ImageTranslateRecognition.COMPLETED) {

            Iterator blockIterator = ((Iterable) Collections.unmodifiableList(this.text.getTextBlocks())).iterator();

            while (blockIterator.hasNext()) {

                Text.TextBlock textBlock = (Text.TextBlock) blockIterator.next();

                float rotationDegrees;



                if (lineMode) {



                    Collection collection = textBlock.getLines();

                    Intrinsics.checkNotNullExpressionValue(collection, "getLines(...)");



                    // An empty block gets angle 0, because averaging an empty list yields NaN.
                    if (!collection.isEmpty()) {

                        Iterable iterable = textBlock.getLines();

                        Intrinsics.checkNotNullExpressionValue(iterable, "getLines(...)");



                        // mean angle of the block's lines
                        var destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                        var lineIterator = iterable.iterator();



                        while (lineIterator.hasNext()) {

                            Text.Line item = (Text.Line) lineIterator.next();

                            destination.add(item.getAngle());

                        }

                        // Example: lines at 10, 20 and 30 degrees give 20.
                        rotationDegrees = (float) CollectionsKt.averageOfFloat(destination);

                    } else {

                        rotationDegrees = 0.0F;

                    }



                    // A mean tilt beyond 45 degrees either way becomes 0, e.g. -60 becomes 0 while
                    // 40 is kept.
                    if (Math.abs(rotationDegrees) > 45.0F) {

                        rotationDegrees = 0.0F;

                    }



                    String textb = textBlock.getText();

                    var recognizedLanguage = textBlock.getRecognizedLanguage();

                    Intrinsics.checkNotNullExpressionValue(recognizedLanguage, "getRecognizedLanguage(...)");

                    // A fresh RectF copy of the block's integer bounds, because addTextBlock
                    // rewrites the rectangle's edges in place.
                    RectF labelRect = new RectF(textBlock.getBoundingBox());

                    var lines = textBlock.getLines();

                    lines.size();

                    Intrinsics.checkNotNull(canvas);

                    var contents2 = this.text.getTextBlocks();

                    List unmodifiableList = Collections.unmodifiableList(contents2);

                    Intrinsics.checkNotNullExpressionValue(unmodifiableList, "getTextBlocks(...)");

                    // isLastBlock is true only when this block's index in getTextBlocks equals the
                    // list's last index, e.g. block 2 of blocks 0 to 2.
                    addTextBlock(textb, labelRect, CollectionsKt.getLastIndex(unmodifiableList) == this.text.getTextBlocks().indexOf(textBlock), translatorHomeViewModel, rotationDegrees);

                } else {

                    // Each line becomes its own label with its own angle, and the 45-degree clamp
                    // is not applied here.
                    Iterator lineIterator = ((Iterable) textBlock.getLines()).iterator();



                    while (lineIterator.hasNext()) {

                        Text.Line line = (Text.Line) lineIterator.next();

                        RectF labelRect = new RectF(line.getBoundingBox());

                        String textb = line.getText();

                        var recognizedLanguage = line.getRecognizedLanguage();

                        Intrinsics.checkNotNullExpressionValue(recognizedLanguage, "getRecognizedLanguage(...)");

                        Intrinsics.checkNotNull(canvas);

                        var contents2 = this.text.getTextBlocks();

                        List unmodifiableList = Collections.unmodifiableList(contents2);

                        Intrinsics.checkNotNullExpressionValue(unmodifiableList, "getTextBlocks(...)");

                        // Only the final line of the final block is marked last, so the job starts
                        // once per result.
                        addTextBlock(textb, labelRect, CollectionsKt.getLastIndex(unmodifiableList) == this.text.getTextBlocks().indexOf(textBlock) && !lineIterator.hasNext(), translatorHomeViewModel, line.getAngle());

                    }

                }

            }

        }

    }

    /**
     * Maps rectF into overlay coordinates in place, so callers must pass a rectangle they own; the
     * stored label uses a separate copy. Example with scale 2, width offset 100 and height offset
     * 50: left 60 and right 110 become 20 and 120, and top 40 becomes 30.
     */
    public final void addTextBlock(String textBlock, RectF rectF, boolean isLastBlock, TranslateScreenViewModel translatorHomeViewModel, float rotationDegrees) {



        rectF.left = this.scaleX(rectF.left);

        rectF.right = this.scaleX(rectF.right);

        float formerNodeRight = rectF.left;

        float sfs = rectF.right;

        // Left and right are reordered after scaling, so the box keeps left at most right even
        // when scaling flips them.
        rectF.left = Math.min(formerNodeRight, sfs);

        rectF.right = Math.max(formerNodeRight, sfs);

        // Vertical edges use the same scale factor with the height offset, and top and bottom are
        // not reordered.
        rectF.top = rectF.top * this.overlay.getScaleFactor() - this.overlay.getPostScaleHeightOffset();

        rectF.bottom = rectF.bottom * this.overlay.getScaleFactor() - this.overlay.getPostScaleHeightOffset();

        RectF overlayRectFb = new RectF(rectF.left, rectF.top, rectF.right, rectF.bottom);

        var matches = new ArrayList();

        var iterator = this.graphics.iterator();



        while (iterator.hasNext()) {

            Object element = iterator.next();

            TextBlockData it = (TextBlockData) element;

            // RectF.equals compares all four edges, so only an exact text and position repeat
            // counts as a duplicate.
            if (Intrinsics.areEqual(it.blockText, textBlock) && Intrinsics.areEqual(it.labelRect, overlayRectFb)) {

                matches.add(element);

            }

        }



        // Only unseen labels are added, each with its own white FILL paint and the given rotation.
        if (matches.isEmpty()) {

            Paint textBlocksPaint = new Paint();

            textBlocksPaint.setColor(-1);

            textBlocksPaint.setStyle(Paint.Style.FILL);

            ArrayList graphics = this.graphics;

            // The text is passed through trim before storing, so stored text may differ from the
            // recognised string used for the duplicate check.
            String sanitizedText = StringsKt.trim(textBlock).toString();

            graphics.add(new TextBlockData(overlayRectFb, sanitizedText, textBlocksPaint, rotationDegrees));

        }



        int logLevel = AppConstants.LEVEL_NONE;

        String message = "isLastBlock : " + isLastBlock;

        String tag = "TL_IMAGE_PREVIEW";

        Logger2.log(tag, message);

        // The job is started even when the last label was a duplicate, since this check sits
        // outside the matches test. Each start builds a new IO-dispatcher scope that is not kept,
        // so nothing here cancels the job.
        if (isLastBlock) {

            var scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextOverlayJob(translatorHomeViewModel, this, null));

        }

    }



    /**
     * Horizontal overlay mapping: x times the scale factor minus the post-scale width offset, e.g.
     * 50 with scale 1.5 and offset 10 gives 65.
     */
    public final float scaleX(float horizontal) {

        return horizontal * this.overlay.getScaleFactor() - this.overlay.getPostScaleWidthOffset();

    }

}
