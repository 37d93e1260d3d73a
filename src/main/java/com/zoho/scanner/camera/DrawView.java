/*
 * Overlay view that paints either a focus ring around a touch point or, when the stored camera
 * mode is 2, the outline of a four-cornered shape. Callers pass detected corners to setDrawPoints.
 * The first set is drawn at once, later sets are animated from the current shape, and null clears
 * the outline. oldPolygons holds the live shape: every animator writes into it, and invalidateRect
 * rebuilds path from it. setFocusView stores the touch point and runs a grow-and-shrink pulse; the
 * ring is painted only while focusDraw is true, which callers set directly.
 */
package com.zoho.scanner.camera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zoho.scanner.R;
import com.zoho.scanner.model.PolygonBounds;
import com.zoho.scanner.zocr.ZohoOCRPreference;

public class DrawView extends View {
    /**
     * Length in milliseconds of each corner animation and of each half of the focus pulse, so a
     * full pulse lasts 400 ms.
     */
    public static final int DEFAULT_ANIMATE_DURATION = 200;
    /**
     * Touch point in view pixels; it is the centre of the focus ring and the pivot of its scale
     * pulse.
     */
    public int touchX, touchY;

    /**
     * Chooses what onDraw paints: the focus ring when true, otherwise the outline; no method in
     * this class changes it.
     */
    public boolean focusDraw = false;
    public Paint edgeBorderPaint, focusPaint;
    public Path path;
    /**
     * Current corner positions, including values partway through an animation; null until the
     * first non-null setDrawPoints, and it must be non-null whenever invalidateRect runs.
     */
    public PolygonBounds oldPolygons;

    /**
     * One animator per corner coordinate; they are replaced on each animated update and cancelled
     * when the outline is cleared.
     */
    public ValueAnimator topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY;
    public ZohoOCRPreference prefUtils = new ZohoOCRPreference();
    /**
     * Field initializers run after the View super constructor, so getContext() is already set
     * here; the dimension is in pixels and truncated to int.
     */
    public int indicatorRadius = (int)getContext().getResources().getDimension(R.dimen.indicator);

    public DrawView(Context context) {
        super(context);
        init();
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The focus paint gets no colour here; updateIndicatorColor sets it, and setEdgeBorderPaint
     * can later replace the outline paint.
     */
    public void init(){
        edgeBorderPaint = new Paint();
        edgeBorderPaint.setAntiAlias(true);
        edgeBorderPaint.setColor(getResources().getColor(R.color.rect_color));
        edgeBorderPaint.setStrokeWidth(15f);
        edgeBorderPaint.setStyle(Paint.Style.STROKE);

        focusPaint = new Paint();
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setStrokeWidth(5);
    }

    /**
     * Joins the corners in the order top-left, top-right, bottom-right, bottom-left. If the points
     * do not run round the shape in that order, the edges cross. It is called on every animator
     * frame, so one frame can rebuild path up to eight times.
     */
    public void invalidateRect(){
        path = new Path();
        path.moveTo(oldPolygons.getTopLeftX(), oldPolygons.getTopLeftY());
        path.lineTo(oldPolygons.getTopRightX(), oldPolygons.getTopRightY());
        path.lineTo(oldPolygons.getBottomRightX(), oldPolygons.getBottomRightY());
        path.lineTo(oldPolygons.getBottomLeftX(), oldPolygons.getBottomLeftY());
        path.close();
        // invalidate only schedules a redraw, so several calls within one frame lead to a single
        // onDraw.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only one of the two overlays is painted per draw, never both.
        if (focusDraw) {
            setBackgroundColor(Color.TRANSPARENT);
            canvas.drawCircle(touchX, touchY, indicatorRadius, focusPaint);
        } else {
            // The stored camera mode is read from preferences on every draw; the outline appears
            // only when it equals 2 and a path exists.
            if (prefUtils.getCameraMode(getContext()) == 2) {
                if (path != null) {
                    canvas.drawPath(path, edgeBorderPaint);
                }
            }
        }
    }

    /**
     * Null input cancels the corner animators and clears the path. Non-null input is copied, so
     * later changes by the caller do not move the outline. With no path yet, which means the first
     * call or a call after a clear, the copy becomes oldPolygons and is drawn at once. Otherwise
     * each coordinate animates to its new value over 200 ms. Example: top-left X moving from 100
     * to 140 reads 120 halfway through under the default accelerate-decelerate interpolator.
     */
    public void setDrawPoints(PolygonBounds polygonBounds) {
        if (polygonBounds != null) {
            if(path == null) {
                oldPolygons = new PolygonBounds();
                oldPolygons.setTopLeftX(polygonBounds.getTopLeftX());
                oldPolygons.setTopLeftY(polygonBounds.getTopLeftY());
                oldPolygons.setTopRightX(polygonBounds.getTopRightX());
                oldPolygons.setTopRightY(polygonBounds.getTopRightY());
                oldPolygons.setBottomRightX(polygonBounds.getBottomRightX());
                oldPolygons.setBottomRightY(polygonBounds.getBottomRightY());
                oldPolygons.setBottomLeftX(polygonBounds.getBottomLeftX());
                oldPolygons.setBottomLeftY(polygonBounds.getBottomLeftY());
                invalidateRect();

            }else {
                // Target corners are copied, so the end values stay fixed even if the caller
                // reuses its object while the animation runs.
                PolygonBounds newPolygons = new PolygonBounds();
                newPolygons.setTopLeftX(polygonBounds.getTopLeftX());
                newPolygons.setTopLeftY(polygonBounds.getTopLeftY());
                newPolygons.setTopRightX(polygonBounds.getTopRightX());
                newPolygons.setTopRightY(polygonBounds.getTopRightY());
                newPolygons.setBottomRightX(polygonBounds.getBottomRightX());
                newPolygons.setBottomRightY(polygonBounds.getBottomRightY());
                newPolygons.setBottomLeftX(polygonBounds.getBottomLeftX());
                newPolygons.setBottomLeftY(polygonBounds.getBottomLeftY());

                // Eight independent animators, one per coordinate, all with the same duration.
                // Each update writes one value and rebuilds the path, so a frame may mix new and
                // old coordinates. Starting values are taken from oldPolygons mid-flight, so a new
                // call while one is running continues from the current shape. The earlier
                // animators are cancelled first, so they stop writing their own values.
                for (ValueAnimator running : new ValueAnimator[]{topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY}) {
                    if (running != null) running.cancel();
                }
                // The start value is read from oldPolygons now, and it may lie partway through a
                // previous animation.
                topLeftX = ValueAnimator.ofFloat(oldPolygons.getTopLeftX(), newPolygons.getTopLeftX());
                topLeftX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each listener writes one coordinate of the shared shape, then rebuilds
                        // the whole path from all eight current values.
                        float val = (float) animation.getAnimatedValue();
                        oldPolygons.setTopLeftX(val);
                        invalidateRect();
                    }
                });
                topLeftX.setDuration(DEFAULT_ANIMATE_DURATION);
                topLeftX.start();

                topLeftY = ValueAnimator.ofFloat(oldPolygons.getTopLeftY(), newPolygons.getTopLeftY());
                topLeftY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (float) animation.getAnimatedValue();
                        oldPolygons.setTopLeftY(val);
                        invalidateRect();
                    }
                });
                topLeftY.setDuration(DEFAULT_ANIMATE_DURATION);
                topLeftY.start();

                topRightX = ValueAnimator.ofFloat(oldPolygons.getTopRightX(), newPolygons.getTopRightX());
                topRightX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (float) animation.getAnimatedValue();
                        oldPolygons.setTopRightX(val);
                        invalidateRect();
                    }
                });
                topRightX.setDuration(DEFAULT_ANIMATE_DURATION);
                topRightX.start();

                topRightY = ValueAnimator.ofFloat(oldPolygons.getTopRightY(), newPolygons.getTopRightY());
                topRightY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (float) animation.getAnimatedValue();
                        oldPolygons.setTopRightY(val);
                        invalidateRect();
                    }
                });
                topRightY.setDuration(DEFAULT_ANIMATE_DURATION);
                topRightY.start();

                bottomRightX = ValueAnimator.ofFloat(oldPolygons.getBottomRightX(), newPolygons.getBottomRightX());
                bottomRightX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (float) animation.getAnimatedValue();
                        oldPolygons.setBottomRightX(val);
                        invalidateRect();
                    }
                });
                bottomRightX.setDuration(DEFAULT_ANIMATE_DURATION);
                bottomRightX.start();

                bottomRightY = ValueAnimator.ofFloat(oldPolygons.getBottomRightY(), newPolygons.getBottomRightY());
                bottomRightY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (float) animation.getAnimatedValue();
                        oldPolygons.setBottomRightY(val);
                        invalidateRect();
                    }
                });
                bottomRightY.setDuration(DEFAULT_ANIMATE_DURATION);
                bottomRightY.start();

                bottomLeftX = ValueAnimator.ofFloat(oldPolygons.getBottomLeftX(), newPolygons.getBottomLeftX());
                bottomLeftX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (float) animation.getAnimatedValue();
                        oldPolygons.setBottomLeftX(val);
                        invalidateRect();
                    }
                });
                bottomLeftX.setDuration(DEFAULT_ANIMATE_DURATION);
                bottomLeftX.start();

                bottomLeftY = ValueAnimator.ofFloat(oldPolygons.getBottomLeftY(), newPolygons.getBottomLeftY());
                bottomLeftY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float val = (float) animation.getAnimatedValue();
                        oldPolygons.setBottomLeftY(val);
                        invalidateRect();
                    }
                });
                bottomLeftY.setDuration(DEFAULT_ANIMATE_DURATION);
                bottomLeftY.start();
            }
        }else{

            // Only running animators are cancelled; once cancelled they send no more updates, so
            // none can rebuild path after it is cleared below.
            if (this.topLeftX != null && this.topLeftX.isRunning()) {
                this.topLeftX.cancel();
            }
            if (this.topLeftY != null && this.topLeftY.isRunning()) {
                this.topLeftY.cancel();
            }
            if (this.topRightX != null && this.topRightX.isRunning()) {
                this.topRightX.cancel();
            }
            if (this.topRightY != null && this.topRightY.isRunning()) {
                this.topRightY.cancel();
            }
            if (this.bottomRightX != null && this.bottomRightX.isRunning()) {
                this.bottomRightX.cancel();
            }
            if (this.bottomRightY != null && this.bottomRightY.isRunning()) {
                this.bottomRightY.cancel();
            }
            if (this.bottomLeftX != null && this.bottomLeftX.isRunning()) {
                this.bottomLeftX.cancel();
            }
            if (this.bottomLeftY != null && this.bottomLeftY.isRunning()) {
                this.bottomLeftY.cancel();
            }
            // A null path sends the next non-null setDrawPoints down the draw-at-once branch,
            // which replaces the stale oldPolygons.
            setPath(null);
            invalidate();
        }
    }

    /**
     * No redraw is requested, so the new paint shows on the next invalidate.
     */
    public void setEdgeBorderPaint(Paint edgeBorderPaint){
        this.edgeBorderPaint = edgeBorderPaint;
    }

    /**
     * Sets the ring centre and colour, then starts the pulse; the ring is painted only if
     * focusDraw is already true.
     */
    public void setFocusView(int x, int y) {
        touchX = x;
        touchY = y;
        updateIndicatorColor(getContext().getResources().getColor( R.color.indicator_default_color));
        startFocusIndicatorAnim();
    }

    /**
     * Assigns without invalidating; when setDrawPoints clears the outline, it calls invalidate
     * itself.
     */
    public void setPath(Path path){
        this.path = path;
    }

    /**
     * Scales the whole view, not only the ring, from 1 to 1.5 and back. The pivot is the touch
     * point, so the ring stays centred there; a ring of radius 40 px peaks at 60 px.
     */
    public void startFocusIndicatorAnim() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1.5f, touchX, touchY);
        scaleAnimation.setDuration(DEFAULT_ANIMATE_DURATION);
        final ScaleAnimation scaleAnimationBack = new ScaleAnimation(1.5f, 1, 1.5f, 1, touchX, touchY);
        scaleAnimationBack.setDuration(DEFAULT_ANIMATE_DURATION);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The shrink-back starts only after the grow half ends; startAnimation replaces
                // whatever animation the view is running, so a new pulse cuts off the old one.
                DrawView.this.startAnimation(scaleAnimationBack);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.startAnimation(scaleAnimation);
    }

    public void updateIndicatorColor(int color) {
      focusPaint.setColor(color);
      // Requests a redraw so the new ring colour is used on the next draw.
      invalidate();
    }
}
