/*
 * Shows a bitmap through an image matrix built in three steps: its rotation, a fit-inside scale
 * and a centring translation. fitBaseMatrix rebuilds that matrix when a bitmap is set on a
 * laid-out view or the layout changes. The same matrix is copied into the HighlightView so the
 * overlay lines up with the image, and touches go back through its inverse into image pixels
 * before getHit and handleMotion. The add overload with a CanvasListener removes the highlight and
 * posts the listener's callback, waiting for layout when the view has no size yet.
 */
package com.zoho.scanner.cropview.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the cropper: shows a RotateBitmap fitted and centred in the view, draws the
 * HighlightView over it and lets the user drag its corners and sides.
 */
public class CropImageView extends AppCompatImageView {
    /**
     * Default value of mRotateStatus, which only setmRotateStatus changes here.
     */
    public static final int doNothing = 0;

    /**
     * Told once the view has been drawn without a highlight, so its drawing cache holds the plain
     * image (used for the magnifier).
     */
    public interface CanvasListener {
        void clearCanvasCallback();
    }

    public HighlightView mHighlightView;
    public RotateBitmap mBitmapDisplayed = new RotateBitmap(null);
    public int mRotateStatus = doNothing;
    /**
     * Holds only rotation and fit scale; mDisplayMatrix adds the centring translation and is the
     * matrix actually shown.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    /**
     * Listener waiting for its clearCanvasCallback; it is nulled before being called, so each one
     * fires once.
     */
    private CanvasListener mPendingCanvasListener;
    /**
     * Handle taken on the last ACTION_DOWN; GROW_NONE while no drag is running.
     */
    private int mMotionEdge = HighlightView.GROW_NONE;
    /**
     * Previous touch position in image pixels, used to turn each move into a delta.
     */
    private float mLastX, mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setmRotateStatus(int rotateStatus) {
        mRotateStatus = rotateStatus;
    }

    public void setImageRotateBitmapResetBase(RotateBitmap bitmap, boolean resetSupp) {
        mBitmapDisplayed = bitmap;
        super.setImageBitmap(bitmap == null ? null : bitmap.getBitmap());
        // Before the first layout the view has zero size; onLayout fits the matrix instead once
        // its bounds change.
        if (getWidth() > 0) {
            fitBaseMatrix();
        }
    }

    public void setImageBitmapResetBase(Bitmap bitmap, boolean resetSupp) {
        // Reuses the same RotateBitmap object, so its rotation carries over to the new bitmap.
        mBitmapDisplayed.setBitmap(bitmap);
        setImageRotateBitmapResetBase(mBitmapDisplayed, resetSupp);
    }

    /**
     * Fits the shown (rotated) image inside the view, keeping its aspect ratio.
     */
    private void fitBaseMatrix() {
        mBaseMatrix.reset();
        if (mBitmapDisplayed != null && mBitmapDisplayed.getBitmap() != null) {
            float w = mBitmapDisplayed.getWidth();
            float h = mBitmapDisplayed.getHeight();
            // Example: a 1000x500 image in a 400x400 view gives min(0.4, 0.8) = 0.4, shown as
            // 400x200; the sizes are as RotateBitmap reports them after rotation.
            float scale = Math.min(getWidth() / w, getHeight() / h);
            mBaseMatrix.postConcat(mBitmapDisplayed.getRotateMatrix());
            mBaseMatrix.postScale(scale, scale);
        }
        mDisplayMatrix.set(mBaseMatrix);
        setImageMatrix(mDisplayMatrix);
        // The rotation and scale leave the image at the top-left, so centring adds the
        // translation.
        center(true, true);
    }

    /**
     * Moves the image so it is centred along the asked axes.
     */
    public void center(boolean horizontal, boolean vertical) {
        if (mBitmapDisplayed == null || mBitmapDisplayed.getBitmap() == null) {
            return;
        }
        // The unrotated bitmap rect mapped through the display matrix gives the area the image
        // covers on screen.
        RectF rect = new RectF(0, 0, mBitmapDisplayed.getBitmap().getWidth(), mBitmapDisplayed.getBitmap().getHeight());
        mDisplayMatrix.mapRect(rect);
        // Example: a mapped 400x200 rect at (0, 0) in a 400x400 view gives dy = (400 - 200) / 2 -
        // 0 = 100; a second call then finds the rect already centred and moves by 0.
        float dx = horizontal ? (getWidth() - rect.width()) / 2 - rect.left : 0;
        float dy = vertical ? (getHeight() - rect.height()) / 2 - rect.top : 0;
        mDisplayMatrix.postTranslate(dx, dy);
        setImageMatrix(mDisplayMatrix);
        if (mHighlightView != null) {
            // Keeps the highlight's corners aligned with the moved image.
            mHighlightView.mMatrix.set(mDisplayMatrix);
        }
        invalidate();
    }

    public void add(HighlightView highlightView) {
        mHighlightView = highlightView;
        // The highlight takes the current image matrix so its image-pixel corners map onto the
        // shown image.
        mHighlightView.mMatrix.set(getImageMatrix());
        invalidate();
    }

    /**
     * Clears the highlight, and once the view has been laid out and redrawn, calls the listener.
     */
    public void add(HighlightView highlightView, CanvasListener canvasListener) {
        // No highlight is drawn on the next pass; the given view only gets its matrix updated and
        // is not kept.
        mHighlightView = null;
        highlightView.mMatrix.set(getImageMatrix());
        mPendingCanvasListener = canvasListener;
        invalidate();
        // A view with no size yet waits for onLayout to post the callback.
        if (getWidth() > 0) {
            post(this::deliverCanvasCleared);
        }
    }

    private void deliverCanvasCleared() {
        CanvasListener listener = mPendingCanvasListener;
        mPendingCanvasListener = null;
        if (listener != null) {
            listener.clearCanvasCallback();
        }
    }

    public void clear() {
        mHighlightView = null;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && mBitmapDisplayed != null && mBitmapDisplayed.getBitmap() != null) {
            fitBaseMatrix();
        }
        // Posted so the callback runs after the relayout and the redraw without the highlight.
        if (mPendingCanvasListener != null) {
            post(this::deliverCanvasCleared);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The matrix is copied on every draw because centring or a new layout may have changed it.
        if (mHighlightView != null && !mHighlightView.isTrapezoidNull()) {
            mHighlightView.mMatrix.set(getImageMatrix());
            // The magnifier shows only while a corner or side is dragged and a shader has been
            // set.
            boolean magnifierHidden = mMotionEdge == HighlightView.GROW_NONE || mMotionEdge == HighlightView.MOVE
                    || mHighlightView.magnifierShader == null;
            mHighlightView.draw(canvas, magnifierHidden);
        }
    }

    private float[] toImagePoint(float x, float y) {
        // Example: with scale 0.4 and translation (0, 100), the view point (200, 150) maps back to
        // (500, 125) in image pixels.
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        HighlightView hv = mHighlightView;
        // Without an active highlight and its trapezoid, touches get the default ImageView
        // handling.
        if (hv == null || hv.isDisableTouch() || hv.isTrapezoidNull()) {
            return super.onTouchEvent(event);
        }
        float[] point = toImagePoint(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // mapRadius(1) measures how much the matrix scales, handed to getHit with the
                // image-pixel point.
                float zoom = getImageMatrix().mapRadius(1f);
                mMotionEdge = hv.getHit(point[0], point[1], zoom);
                if (mMotionEdge != HighlightView.GROW_NONE) {
                    hv.setMode(mMotionEdge == HighlightView.MOVE ? HighlightView.ModifyMode.Move : HighlightView.ModifyMode.Grow);
                    mLastX = point[0];
                    mLastY = point[1];
                    // Keeps the parent from taking the gesture while a handle is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMotionEdge != HighlightView.GROW_NONE) {
                    // Deltas run from the previous event, so handleMotion receives incremental
                    // moves in image pixels.
                    hv.handleMotion(mMotionEdge, point[0] - mLastX, point[1] - mLastY);
                    mLastX = point[0];
                    mLastY = point[1];
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMotionEdge = HighlightView.GROW_NONE;
                hv.setMode(HighlightView.ModifyMode.None);
                invalidate();
                break;
        }
        // Every event is consumed once a highlight is active, even touches that miss all handles.
        return true;
    }
}
