/*
 * Receives recognition output for an ImageOverlayView. onTextResult wraps a non-null Text in a
 * TextOverlayGraphic added to the overlay, taking line mode from the OcrTextDetector's enabled
 * flag. onTextBlocks copies each incoming block with the rotation of the src block at the same
 * index, then publishes the list and marks OCR COMPLETED.
 */
package app.textoverlay;

import com.zoho.translate.viewmodels.ImageTranslateRecognition;
import app.translate.ui.ImageOverlayView;
import app.translate.ui.TextBlockData;

import kotlin.collections.CollectionsKt;

import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TextResultProcessor {
    public TextResultProcessor(ImageOverlayView s, Object m, int t) {
        overlay = s;
        src = m;
        type = t;
    }

    public final int type;

    public final ImageOverlayView overlay;

    /**
     * Cast to OcrTextDetector in onTextResult and to an ArrayList of TextBlockData in
     * onTextBlocks, so an instance suits only the call matching what it holds.
     */
    public final Object src;


    public void onTextResult(Text r) {
        if (r != null) {

            overlay.addOverlay(new TextOverlayGraphic(overlay, r, ((OcrTextDetector) src).getEnabled()));

        }

    }

    public void onTextBlocks(ArrayList<TextBlockData> g) {
        Intrinsics.checkNotNullParameter(g, "textBlocks");
        ArrayList iterBlocks = new ArrayList();
        var index = 0;
        var iterator = g.iterator();
        while (iterator.hasNext()) {
            var element = iterator.next();
            if (index < 0) {
                CollectionsKt.emptyList();
                throw null;
            }
            TextBlockData textBlock = element;
            var angle = (float) 0;
            // Blocks past the end of src keep angle 0, e.g. with 3 incoming blocks and 2 in src
            // the third gets 0.
            if (index < ((ArrayList) src).size()) {
                TextBlockData previousBlock = (TextBlockData) ((ArrayList) src).get(index);
                TextBlockData previous = previousBlock;
                angle = previous.rotationDegrees;
            }
            (iterBlocks).add(new TextBlockData(textBlock.labelRect, textBlock.blockText, textBlock.labelRectPaint, angle));
            ++index;
        }
        // Items are set before status becomes COMPLETED, and that status stops
        // TextOverlayGraphic.drawText from adding further labels.
        overlay.getTranslatorHomeViewModel().setImageItems(iterBlocks);
        overlay.getTranslatorHomeViewModel().setOcrStatus(ImageTranslateRecognition.COMPLETED);

    }

    public final void onComplete() {
        // Whatever type is, the active value is set to 100.
        switch (type) {
            case 0: {
                overlay.getTranslatorHomeViewModel().setActiveValue(100.0F);
                return;
            }
            default: {
                overlay.getTranslatorHomeViewModel().setActiveValue(100.0F);
                return;
            }
        }

    }
}
