/*
 * Lays out one recognised paragraph as a FrameLayout with one LineView per line, placing the
 * paragraph and each line by scaling source-image coordinates to display coordinates. The four
 * size setters store their value and forward it to every LineView, so parent and children share
 * one scale. They need to run before layout, because onLayout reads them. Each axis scales by its
 * calculated size over its original size.
 */
package com.zoho.scanner.ocr.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.zoho.scanner.ocr.model.Line;
import com.zoho.scanner.ocr.model.Paragraph;
import com.zoho.scanner.ocr.model.Position;

import java.util.ArrayList;
import java.util.List;

/**
 * One recognised paragraph inside DocumentView: a LineView per line, each placed at its line's
 * position scaled from the source image to the document size DocumentView computed.
 */
public class ParagraghView extends FrameLayout {
    public Paragraph paragraph;
    public List<LineView> lineViews = new ArrayList<>();
    public float originalDocumentWidth;
    public float originalDocumentHeight;
    public float calcDocumentWidth;
    public float calcDocumentHeight;

    public ParagraghView(Context context, Paragraph paragraph) {
        super(context);
        this.paragraph = paragraph;
        for (Line line : paragraph.getLines()) {
            LineView lineView = new LineView(context, line);
            lineViews.add(lineView);
            addView(lineView);
        }
    }

    /**
     * Converts one value from source to display pixels; a zero original size gives 0 rather than
     * dividing by zero. Example: value 200, original 1000, resized 500 gives 200 * 0.5 = 100.
     */
    private float scale(int value, float originalSize, float resizedSize) {
        return originalSize == 0 ? 0 : value * (resizedSize / originalSize);
    }

    public void setCalcDocumentWidth(float calcDocumentWidth) {
        this.calcDocumentWidth = calcDocumentWidth;
        for (LineView lineView : lineViews) lineView.setCalcDocumentWidth(calcDocumentWidth);
    }

    public void setCalcDocumentHeight(float calcDocumentHeight) {
        this.calcDocumentHeight = calcDocumentHeight;
        for (LineView lineView : lineViews) lineView.setCalcDocumentHeight(calcDocumentHeight);
    }

    public void setOriginalDocumentWidth(float originalDocumentWidth) {
        this.originalDocumentWidth = originalDocumentWidth;
        for (LineView lineView : lineViews) lineView.setOriginalDocumentWidth(originalDocumentWidth);
    }

    public void setOriginalDocumentHeight(float originalDocumentHeight) {
        this.originalDocumentHeight = originalDocumentHeight;
        for (LineView lineView : lineViews) lineView.setOriginalDocumentHeight(originalDocumentHeight);
    }

    /**
     * If a setter has not run, its size is 0 and every scaled coordinate on that axis becomes 0.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The paragraph sits at its scaled position in the document; its lines are placed relative to
        // the paragraph's own top-left corner.
        Position origin = paragraph.getPosition();
        if (origin != null) {
            setX(scale(origin.left, originalDocumentWidth, calcDocumentWidth));
            setY(scale(origin.top, originalDocumentHeight, calcDocumentHeight));
        }
        for (LineView lineView : lineViews) {
            Position position = lineView.getLine().getPosition();
            // A line without its own box, or inside a paragraph without one, keeps whatever
            // position it had.
            if (position == null || origin == null) continue;
            // Offsets are subtracted in source pixels and then scaled: line left 300, paragraph
            // left 200, widths 1000 and 500 give (300 - 200) * 0.5 = 50.
            lineView.setX(scale(position.left - origin.left, originalDocumentWidth, calcDocumentWidth));
            lineView.setY(scale(position.top - origin.top, originalDocumentHeight, calcDocumentHeight));
        }
    }
}
