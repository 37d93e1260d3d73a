/*
 * Draws and edits a four-corner crop outline over an ImageView. A CroppingTrapezoid holds the
 * corners, and a copy of the view's image matrix maps them to the screen. The class paints the
 * edges, round handles at the corners and side midpoints, and an optional 2x magnifier lens. Touch
 * code asks getHit for an edge code built from the GROW/MOVE bit flags, then passes drags to
 * handleMotion, which moves or grows the trapezoid, sets isPointsChanged and redraws.
 * setTrapezoidPoints must run before draw, getHit or handleMotion, since they use mTrapzoid
 * without a null check, and setMagnifierShader must run before a visible magnifier is drawn.
 */
package com.zoho.scanner.cropview.crop;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import com.zoho.scanner.cropview.R;

import georegression.struct.point.Point2D_F32;

import java.util.List;

class HighlightView {
    /**
     * Each flag is one bit starting at 2 (left 2, right 4, top 8, bottom 16, MOVE 32). A corner is
     * two edges ORed, e.g. top-left is 2|8 = 10, and drawEdges tests those bits one by one.
     */
    public final static int GROW_NONE = 0;
    public final static int GROW_LEFT_EDGE = 1 << 1;
    public final static int GROW_RIGHT_EDGE = GROW_LEFT_EDGE << 1;
    public final static int GROW_TOP_EDGE = GROW_RIGHT_EDGE << 1;
    public final static int GROW_BOTTOM_EDGE = GROW_TOP_EDGE << 1;
    public final static int MOVE = GROW_BOTTOM_EDGE << 1;
    public boolean mDisableTouch;
    public final Paint mOutlinePaint;
    public Paint mCropCornerPaint,mCropCornerBorderPaint,magnifierDotPaint ,magnifierPaint;
    public View mContext;
    public CroppingTrapezoid mTrapzoid;
    public boolean mIsFocused;
    public boolean isPointsChanged;
    public boolean isCropMove;
    public final int mCropCornerHandleRadius;
    /**
     * Hit tolerances are whole pixels from dimension resources; getHit divides them by the zoom
     * before use.
     */
    public final float mHysteresis;
    public final float centermHysteresis;
    public int crop_edge_border_color;
    public int crop_line_border_color;
    public Matrix mMatrix;
    public float imagePadding;
    public enum ModifyMode { None, Move, Grow }
    /**
     * Stays 0 until setParams runs, so before that any lens is drawn with zero radius.
     */
    public float mMagnifierCircleRadius;
    public ModifyMode mMode = ModifyMode.None;
    public Rect mDrawRect;
    public Shader magnifierShader;
    public Matrix magnifierMatrix;


    public HighlightView(ImageView ctx) {
        mContext = ctx;
        Resources res = mContext.getResources();
        // getDimension already returns pixels scaled for the display density.
        imagePadding = res.getDimension(R.dimen.crop_handle_corner_radius);
        crop_edge_border_color = ContextCompat.getColor(ctx.getContext(), R.color.colorAccent);
        crop_line_border_color = ContextCompat.getColor(ctx.getContext(), R.color.colorAccent);
        // getDimensionPixelSize rounds to whole pixels, unlike the float imagePadding read from
        // the same resource.
        mCropCornerHandleRadius = mContext.getResources().getDimensionPixelSize(R.dimen.crop_handle_corner_radius);
        mHysteresis = mContext.getResources().getDimensionPixelSize(R.dimen.crop_hit_hysteresis);
        centermHysteresis = mContext.getResources().getDimensionPixelSize(R.dimen.crop_center_hysteresis);
        int mCropCornerThickness = mContext.getResources().getDimensionPixelSize(R.dimen.crop_line_width);
        // A snapshot of the view's matrix at construction; later changes to the view's image
        // matrix do not reach it, but the public field can be replaced.
        mMatrix = new Matrix(ctx.getImageMatrix());

        mCropCornerBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCropCornerBorderPaint.setStyle(Paint.Style.FILL);
        mCropCornerBorderPaint.setColor(Color.WHITE);

        mCropCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCropCornerPaint.setStyle(Paint.Style.STROKE);
        mCropCornerPaint.setStrokeWidth(2);
        mCropCornerPaint.setColor(crop_line_border_color);

        mOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOutlinePaint.setColor(crop_line_border_color);
        mOutlinePaint.setStrokeWidth(mCropCornerThickness);
        mOutlinePaint.setStyle(Paint.Style.FILL);

        magnifierPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        magnifierDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        magnifierDotPaint.setColor(crop_edge_border_color);
        magnifierDotPaint.setStrokeWidth(8f);

        mMode = ModifyMode.None;
        magnifierMatrix =new Matrix();
    }

    public void setDisableTouch(boolean disableTouch) {
        mDisableTouch = disableTouch;
    }

    public boolean isDisableTouch() {
        return mDisableTouch;
    }

    public List<Point2D_F32> getOriginalPoints() {
        return mTrapzoid.getOriginPoints();
    }

    public Rect getPerspectiveCorrectedBoundingRect(){
        return mTrapzoid.getPerspectiveCorrectedBoundingRect();
    }

    /**
     * The trapezoid's bounding rect without mMatrix, so it stays in trapezoid coordinates rather
     * than screen coordinates like computeLayout.
     */
    public Rect getCropRect() {
        return mTrapzoid.getBoundingRect();
    }

    /**
     * Multiplies the given int by densityDpi/160, e.g. by 2 on a 320 dpi display.
     */
    public float convertDpToPixel(@DimenRes int dimenRes) {
        return dimenRes * ((float) mContext.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public Rect computeLayout() {

        // Maps the trapezoid's bounds through mMatrix, giving the screen-space rect that draw and
        // handleMotion store in mDrawRect.
        Rect r = mTrapzoid.getBoundingRect(mMatrix);
        return r;
    }

    public void draw(Canvas canvas,boolean isMagnifierHidden) {
        mDrawRect = computeLayout();
        drawEdges(canvas,isMagnifierHidden);

    }

    public boolean hasFocus() {
        return mIsFocused;
    }

    public void setFocus(boolean b) {
        mIsFocused = b;
    }

    public void setMode(ModifyMode mode) {
        // Redraws only when the mode really changes, so repeated calls with the same mode cost
        // nothing.
        if(mode != mMode) {
            mMode = mode;
            mContext.invalidate();
        }
    }

    public int getHit(float x, float y,float zoom) {
        // A 40 px tolerance at zoom 2 becomes 20, so the tolerance shrinks as zoom grows;
        // isCropMove tells the trapezoid whether a MOVE hit is allowed.
        float adjusted_hysteresis = mHysteresis/zoom;
        float adjusted_center_hysteresis = centermHysteresis/zoom;
        return mTrapzoid.getHit(x, y,adjusted_hysteresis,adjusted_center_hysteresis,isCropMove);
    }

    public float[] getTrapezoid() {
        return mTrapzoid.getPoints();
    }

    public void handleMotion(int edge, float dx, float dy) {
        // GROW_NONE means nothing was hit: the drag is ignored and isPointsChanged is left alone.
        if (edge != GROW_NONE) {
            setPointsChanged(true);
            if (edge == MOVE) {

                mTrapzoid.moveBy(dx, dy);
            } else {
                mTrapzoid.growBy(edge, dx, dy);

            }

            // mDrawRect is refreshed after the points change so it matches the moved outline
            // before the view redraws.
            mDrawRect = computeLayout();
            invalidate();
        }
    }

    public void invalidate() {
        mContext.invalidate();
    }

    public void setPointsChanged(boolean pointsChanged) {
        this.isPointsChanged = pointsChanged;
    }

    public boolean isPointsChanged () {
        return isPointsChanged;
    }

    public boolean isTrapezoidNull () {
        return mTrapzoid == null;
    }

    public void setTrapezoidPoints(Rect imageRect, List<Point2D_F32> points) {

        // Replaces any earlier trapezoid outright; isPointsChanged is not reset here.
        this.mTrapzoid = new CroppingTrapezoid(points,imageRect, mHysteresis);
        this.mDrawRect = computeLayout();
    }

    public void drawEdges(Canvas canvas,boolean isMagnifierHidden) {
        // Eight floats as x,y pairs for four corners; the magnifier code treats pairs 0, 2, 4 and
        // 6 as top-left, top-right, bottom-right and bottom-left, and the lines join them in that
        // ring.
        float[] trapezoidPoints = mTrapzoid.getScreenPoints(mMatrix);
        canvas.drawLine(trapezoidPoints[0], trapezoidPoints[1], trapezoidPoints[2],
                trapezoidPoints[3], mOutlinePaint);
        canvas.drawLine(trapezoidPoints[2], trapezoidPoints[3], trapezoidPoints[4],
                trapezoidPoints[5], mOutlinePaint);
        canvas.drawLine(trapezoidPoints[4], trapezoidPoints[5], trapezoidPoints[6],
                trapezoidPoints[7], mOutlinePaint);
        canvas.drawLine(trapezoidPoints[0], trapezoidPoints[1], trapezoidPoints[6],
                trapezoidPoints[7], mOutlinePaint);


        // The handles are drawn after the lines, so the filled white discs cover the line ends
        // beneath each handle.
        canvas.drawCircle(trapezoidPoints[0], trapezoidPoints[1], mCropCornerHandleRadius,mCropCornerBorderPaint);
        canvas.drawCircle(trapezoidPoints[2], trapezoidPoints[3], mCropCornerHandleRadius,mCropCornerBorderPaint);
        canvas.drawCircle(trapezoidPoints[4], trapezoidPoints[5], mCropCornerHandleRadius,mCropCornerBorderPaint);
        canvas.drawCircle(trapezoidPoints[6], trapezoidPoints[7], mCropCornerHandleRadius,mCropCornerBorderPaint);

        // Each side's midpoint is the average of its two corners, e.g. (100,50) and (300,70) give
        // (200,60); each gets a filled disc and then a ring.
        canvas.drawCircle((trapezoidPoints[0] + trapezoidPoints[2]) / 2, (trapezoidPoints[1] + trapezoidPoints[3]) / 2, mCropCornerHandleRadius,mCropCornerBorderPaint);
        canvas.drawCircle((trapezoidPoints[0] + trapezoidPoints[2]) / 2, (trapezoidPoints[1] + trapezoidPoints[3]) / 2, mCropCornerHandleRadius,mCropCornerPaint);
        canvas.drawCircle((trapezoidPoints[2] + trapezoidPoints[4]) / 2, (trapezoidPoints[3] + trapezoidPoints[5]) / 2, mCropCornerHandleRadius,mCropCornerBorderPaint);
        canvas.drawCircle((trapezoidPoints[2] + trapezoidPoints[4]) / 2, (trapezoidPoints[3] + trapezoidPoints[5]) / 2, mCropCornerHandleRadius,mCropCornerPaint);
        canvas.drawCircle((trapezoidPoints[4] + trapezoidPoints[6]) / 2, (trapezoidPoints[5] + trapezoidPoints[7]) / 2, mCropCornerHandleRadius,mCropCornerBorderPaint);
        canvas.drawCircle((trapezoidPoints[4] + trapezoidPoints[6]) / 2, (trapezoidPoints[5] + trapezoidPoints[7]) / 2, mCropCornerHandleRadius,mCropCornerPaint);
        canvas.drawCircle((trapezoidPoints[0] + trapezoidPoints[6]) / 2, (trapezoidPoints[1] + trapezoidPoints[7]) / 2, mCropCornerHandleRadius,mCropCornerBorderPaint);
        canvas.drawCircle((trapezoidPoints[0] + trapezoidPoints[6]) / 2, (trapezoidPoints[1] + trapezoidPoints[7]) / 2, mCropCornerHandleRadius,mCropCornerPaint);

        // The corner rings come after the midpoint handles, so they are drawn on top of them.
        canvas.drawCircle(trapezoidPoints[0], trapezoidPoints[1], mCropCornerHandleRadius,mCropCornerPaint);
        canvas.drawCircle(trapezoidPoints[2], trapezoidPoints[3], mCropCornerHandleRadius,mCropCornerPaint);
        canvas.drawCircle(trapezoidPoints[4], trapezoidPoints[5], mCropCornerHandleRadius,mCropCornerPaint);
        canvas.drawCircle(trapezoidPoints[6], trapezoidPoints[7], mCropCornerHandleRadius,mCropCornerPaint);

        magnifierMatrix.reset();
        if (!isMagnifierHidden) {
            int edge = mTrapzoid.getCurrentEdgePosition();
            // The lens sits one radius in from the top-left corner of the canvas, or from the
            // top-right corner at x_right; y_right equals y, so the lens is always on the top
            // edge.
            float x = 0.0f+ mMagnifierCircleRadius;
            float y = 0.0f+ mMagnifierCircleRadius;
            float x_right = canvas.getWidth() - mMagnifierCircleRadius;
            float y_right = 0.0f+ mMagnifierCircleRadius;
            boolean is_left = true;
            // Top-left and bottom-right drags put the lens at top-right (is_left false); the other
            // two corners put it at top-left.
            if ((edge&GROW_LEFT_EDGE)>0 && (edge&GROW_TOP_EDGE)>0) {
                // The translate plus a 2x scale about the corner sends the corner point to the
                // lens centre plus imagePadding. With corner (500,400), padding 10 and lens centre
                // (980,100), the translate is (245,-145), and scaling about the corner gives
                // 500+2*245 = 990 and 400-2*145 = 110.
                magnifierMatrix.setTranslate(-((trapezoidPoints[0] - imagePadding  - x_right) / 2f), - ((trapezoidPoints[1]-imagePadding-y) /2f));
                magnifierMatrix.postScale(2f, 2f, trapezoidPoints[0], trapezoidPoints[1]);
                is_left = false;
            }
            else if ((edge&GROW_RIGHT_EDGE)>0 && (edge&GROW_TOP_EDGE)>0) {
                magnifierMatrix.setTranslate(-((trapezoidPoints[2] - imagePadding - x) / 2f), - ((trapezoidPoints[3]-imagePadding-y) /2f));
                magnifierMatrix.postScale(2f, 2f, trapezoidPoints[2], trapezoidPoints[3]);
            }
             else if ((edge&GROW_RIGHT_EDGE)>0 && (edge&GROW_BOTTOM_EDGE)>0) {
                magnifierMatrix.setTranslate(-((trapezoidPoints[4] - imagePadding  - x_right) / 2f), - ((trapezoidPoints[5]-imagePadding-y_right) /2f));
                magnifierMatrix.postScale(2f, 2f, trapezoidPoints[4], trapezoidPoints[5]);
                is_left = false;
             }
             else if ((edge&GROW_LEFT_EDGE)>0 && (edge&GROW_BOTTOM_EDGE)>0) {
                magnifierMatrix.setTranslate(-((trapezoidPoints[6] - imagePadding  - x) / 2f), - ((trapezoidPoints[7]-imagePadding-y_right) /2f));
                magnifierMatrix.postScale(2f, 2f, trapezoidPoints[6], trapezoidPoints[7]);
             }
             else {
                 // Any edge code without both a vertical and a horizontal bit, such as a single
                 // side or MOVE, draws no lens.
                 return;
             }
            // The local matrix is set on the shader again each frame, and the shader is
            // re-attached to the paint in case setMagnifierShader has replaced it.
            magnifierShader.setLocalMatrix(magnifierMatrix);
            magnifierPaint.setShader(magnifierShader);
                // Each arm of the crosshair reaches one seventh of the radius from the centre,
                // e.g. 10 px for a 70 px lens.
                float circle_rad_by_7 = mMagnifierCircleRadius / 7f;
                if(is_left) {
                    canvas.drawCircle(x, y, mMagnifierCircleRadius, magnifierPaint);
                    canvas.drawPoint(x, y, magnifierDotPaint);
                    canvas.drawLine(x, y - circle_rad_by_7, x, y + circle_rad_by_7, magnifierDotPaint);
                    canvas.drawLine(x - circle_rad_by_7, y, x + circle_rad_by_7, y, magnifierDotPaint);
                }
                else {
                    canvas.drawCircle(x_right, y_right, mMagnifierCircleRadius,magnifierPaint);
                    canvas.drawPoint(x_right, y_right, magnifierDotPaint);
                    canvas.drawLine(x_right, y_right - circle_rad_by_7, x_right, y_right + circle_rad_by_7, magnifierDotPaint);
                    canvas.drawLine(x_right - circle_rad_by_7, y_right, x_right + circle_rad_by_7, y_right, magnifierDotPaint);
                }
            }
        }

    /**
     * crop_dimming_thickness becomes the outline's stroke width; magnifierRadius is a dimension
     * resource id, read with getDimensionPixelSize.
     */
    public void setParams(int main_color, int transparent_background_color, float crop_dimming_thickness, int magnifierRadius, boolean crop_move, boolean disable_touch) {
        crop_edge_border_color = main_color;
        crop_line_border_color = transparent_background_color;
        mCropCornerPaint.setColor(crop_edge_border_color);
        magnifierDotPaint.setColor(crop_edge_border_color);
        mOutlinePaint.setColor(crop_line_border_color);
        mOutlinePaint.setStrokeWidth(crop_dimming_thickness);
        mMagnifierCircleRadius = mContext.getResources().getDimensionPixelSize(magnifierRadius);
        isCropMove = crop_move;
        setDisableTouch(disable_touch);
    }

    public void setMagnifierShader(Bitmap bmp) {
        // CLAMP repeats the bitmap's edge pixels wherever the lens reaches past the bitmap.
        magnifierShader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }
}
