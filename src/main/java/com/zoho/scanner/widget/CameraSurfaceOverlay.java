/*
 * Draws a camera framing guide over whatever this FrameLayout holds: either four L-shaped corner
 * marks or one horizontal baseline with short end ticks, chosen by overlayType. Every constructor
 * stores the default colour and then calls init, which builds the stroke paint and the dp offsets
 * that the draw helpers read. onMeasure records the view's pixel width and height, and the draw
 * helpers measure every corner and line from those edges. onDraw then picks corners or baseline on
 * each frame.
 */
package com.zoho.scanner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zoho.scanner.R;

public class CameraSurfaceOverlay extends FrameLayout {
    /**
     * Arm length of each corner mark, in dp; the draw helpers turn it into pixels through dpToPx.
     */
    public final int lineLength = 50;
    public static final int OVERLAY_TYPE_RECTANGLE_CORNERS = 0;
    public static final int OVERLAY_TYPE_LINE = 1;
    /**
     * Stays -1 until init ends, so the branch test inside init never sees the corner value on its
     * first call.
     */
    public int overlayType = -1;
    /**
     * Pixel size stored by onMeasure; the right and bottom marks are placed from these, so they
     * are 0 before the first measure pass.
     */
    public int width;
    public int height;

    /**
     * Inset of the marks from the view edges, in dp; init overwrites both values.
     */
    public int xOffset = 20;
    public int yOffset = 20;
    public int rectColor;
    public Paint mPaint;
    public Context context;

    public CameraSurfaceOverlay(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.rectColor = getResources().getColor(R.color.camera_caption_primary_color);
        this.context = context;
        init();
    }

    public CameraSurfaceOverlay(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.rectColor = getResources().getColor(R.color.camera_caption_primary_color);
        this.context = context;
        init();
    }

    public CameraSurfaceOverlay(@NonNull Context context) {
        super(context);
        this.rectColor = getResources().getColor(R.color.camera_caption_primary_color);
        this.context = context;
        init();
    }

    /**
     * Scales dp by screen density and adds 0.5 so the cast rounds to the nearest pixel, e.g. 20 dp
     * at density 2.625 gives 52.5 + 0.5, cast to 53.
     */
    public int dpToPx(int input) {
        return (int) (input * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * Draws an arm upward from the bottom-left inset point and an arm to the right; the horizontal
     * arm starts 1 dp further left so the two 2 dp strokes overlap at the corner.
     */
    public void drawBottomLeftLine(Canvas canvas) {
        canvas.drawLine(dpToPx(xOffset), height - dpToPx(yOffset), dpToPx(xOffset), (height - dpToPx(yOffset + lineLength)), mPaint);
        canvas.drawLine(dpToPx(xOffset - 1), height - dpToPx(yOffset), dpToPx(xOffset + lineLength), height - dpToPx(yOffset), mPaint);

    }

    /**
     * Mirrors the left corner, but measures from 30 dp inside the right edge rather than from the
     * edge itself, and runs the horizontal arm leftward.
     */
    public void drawBottomRightLine(Canvas canvas) {
        canvas.drawLine((width - dpToPx(30)) - dpToPx(xOffset), height - dpToPx(yOffset), (width - dpToPx(30)) - dpToPx(xOffset), (height - dpToPx(yOffset + lineLength)), mPaint);
        canvas.drawLine((width - dpToPx(30)) - dpToPx(xOffset - 1), height - dpToPx(yOffset), (width - dpToPx(30)) - dpToPx(xOffset + lineLength), height - dpToPx(yOffset), mPaint);
    }

    public void drawTopLeftLine(Canvas canvas) {
        canvas.drawLine(dpToPx(xOffset), dpToPx(yOffset), dpToPx(xOffset), dpToPx(yOffset + lineLength), mPaint);
        canvas.drawLine(dpToPx(xOffset - 1), dpToPx(yOffset), dpToPx(xOffset + lineLength), dpToPx(yOffset), mPaint);

    }

    public void drawTopRightLine(Canvas canvas) {
        canvas.drawLine((width - dpToPx(30)) - dpToPx(xOffset), dpToPx(yOffset), (width - dpToPx(30)) - dpToPx(xOffset), dpToPx(yOffset + lineLength), mPaint);
        canvas.drawLine((width - dpToPx(30)) - dpToPx(xOffset - 1), dpToPx(yOffset), (width - dpToPx(30)) - dpToPx(xOffset + lineLength), dpToPx(yOffset), mPaint);
    }

    /**
     * Draws a line across the width at the bottom inset, plus 10 dp ticks rising from it 1 dp
     * inside each end.
     */
    public void drawTopToBottomLine(Canvas canvas) {
        canvas.drawLine(dpToPx(xOffset), height - dpToPx(yOffset), (width - dpToPx(xOffset)), height - dpToPx(yOffset), mPaint);
        canvas.drawLine(dpToPx(xOffset + 1), height - dpToPx(yOffset), dpToPx(xOffset + 1), height - dpToPx(yOffset + 10), mPaint);
        canvas.drawLine((width - dpToPx(xOffset + 1)), height - dpToPx(yOffset), (width - dpToPx(xOffset + 1)), height - dpToPx(yOffset + 10), mPaint);


    }

    public int getRectColor() {
        return rectColor;
    }

    /**
     * From a constructor overlayType is still -1, so the else branch runs: the paint takes
     * rectColor and the offsets become 60 and 15 dp. overlayType is then set to corners, so a
     * later call takes the first branch with a fixed colour resource and 20 dp offsets.
     */
    public void init() {
        mPaint = new Paint();
        if (getResources() != null) {
            if (overlayType == OVERLAY_TYPE_RECTANGLE_CORNERS) {
                mPaint.setColor(getResources().getColor(R.color.camera_alpha_black));
                mPaint.setStrokeWidth(dpToPx(2));
                xOffset = 20;
                yOffset = 20;
            } else {
                mPaint.setColor(this.rectColor);
                mPaint.setStrokeWidth(dpToPx(2));
                xOffset = 60;
                yOffset = 15;
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        // A ViewGroup skips onDraw by default; without this line no marks would appear.
        setWillNotDraw(false);
        overlayType = OVERLAY_TYPE_RECTANGLE_CORNERS;
    }

    /**
     * The marks are drawn before super.onDraw, and a FrameLayout draws its children after onDraw,
     * so any child views appear over the marks.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (overlayType == OVERLAY_TYPE_RECTANGLE_CORNERS) {
            drawTopLeftLine(canvas);
            drawTopRightLine(canvas);
            drawBottomRightLine(canvas);
            drawBottomLeftLine(canvas);

        } else {
            drawTopToBottomLine(canvas);
        }

        super.onDraw(canvas);
    }

    /**
     * Takes the size the parent offers, falling back to the suggested minimum when the spec is
     * unspecified, and stores it for the draw helpers.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        height = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        width = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);

    }

    /**
     * Changes the paint at once, but nothing here calls invalidate, so the new colour shows on the
     * next redraw.
     */
    public void setRectColor(int rectColor) {
        this.rectColor = rectColor;
        mPaint.setColor(rectColor);
    }
}
