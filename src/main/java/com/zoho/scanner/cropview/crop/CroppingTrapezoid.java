/*
 * Stores the four corners as one flat x,y array, clamped to a private copy of the image rectangle
 * by the constructor, growBy and moveBy. getHit turns a touch into a handle, checking corners,
 * then side midpoints, then the inside, and records it as the current edge; growBy or moveBy then
 * applies a drag delta for that handle. The getters return copies or derived rectangles, in image
 * pixels or mapped through a matrix to screen coordinates.
 */
package com.zoho.scanner.cropview.crop;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import georegression.struct.point.Point2D_F32;

import java.util.ArrayList;
import java.util.List;

/**
 * The crop quadrilateral of HighlightView, in image pixels. Corners run top-left, top-right,
 * bottom-right, bottom-left and always stay inside the image rectangle.
 */
class CroppingTrapezoid {
    /**
     * Laid out as x0, y0, x1, y1, x2, y2, x3, y3 in corner order.
     */
    private final float[] mPoints = new float[8];
    private final Rect mImageRect;
    private final float mHysteresis;
    private int mCurrentEdge = HighlightView.GROW_NONE;

    CroppingTrapezoid(List<Point2D_F32> points, Rect imageRect, float hysteresis) {
        // The copy keeps later changes to the caller's rect from moving the bounds.
        mImageRect = new Rect(imageRect);
        mHysteresis = hysteresis;
        // Extra points are ignored; with fewer than four, the remaining corners stay at (0, 0).
        for (int i = 0; i < 4 && i < points.size(); i++) {
            mPoints[i * 2] = clampX(points.get(i).x);
            mPoints[i * 2 + 1] = clampY(points.get(i).y);
        }
    }

    private float clampX(float x) {
        return Math.max(mImageRect.left, Math.min(mImageRect.right, x));
    }

    private float clampY(float y) {
        return Math.max(mImageRect.top, Math.min(mImageRect.bottom, y));
    }

    public List<Point2D_F32> getOriginPoints() {
        List<Point2D_F32> points = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            points.add(new Point2D_F32(mPoints[i * 2], mPoints[i * 2 + 1]));
        }
        return points;
    }

    public float[] getPoints() {
        // Returns a copy, so callers cannot change the corners through it.
        return mPoints.clone();
    }

    public float[] getScreenPoints(Matrix matrix) {
        // Mapped on a copy, so the stored corners stay in image pixels.
        float[] screen = mPoints.clone();
        matrix.mapPoints(screen);
        return screen;
    }

    public Rect getBoundingRect() {
        RectF bounds = bounds(mPoints);
        return new Rect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    public Rect getBoundingRect(Matrix matrix) {
        RectF bounds = bounds(getScreenPoints(matrix));
        return new Rect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /**
     * The size the quadrilateral has once its perspective is removed: the longer of the top and
     * bottom edges by the longer of the left and right edges.
     */
    public Rect getPerspectiveCorrectedBoundingRect() {
        // Example: corners (0,0), (100,0), (110,50), (0,40) give width max(100, 110.45) and height
        // max(40, 50.99), a 110x51 rect.
        float width = Math.max(distance(0, 1), distance(3, 2));
        float height = Math.max(distance(0, 3), distance(1, 2));
        return new Rect(0, 0, Math.round(width), Math.round(height));
    }

    public int getCurrentEdgePosition() {
        return mCurrentEdge;
    }

    /**
     * Which handle a touch at (x, y), in image pixels, takes: a corner (two edge flags), the middle
     * of a side (one edge flag), the inside (MOVE, when moving is allowed) or nothing.
     */
    public int getHit(float x, float y, float hysteresis, float centerHysteresis, boolean isCropMove) {
        // Corners are checked first, so a touch near both a corner and a side midpoint takes the
        // corner; among several in range the nearest wins.
        int[] cornerEdges = {
                HighlightView.GROW_LEFT_EDGE | HighlightView.GROW_TOP_EDGE,
                HighlightView.GROW_RIGHT_EDGE | HighlightView.GROW_TOP_EDGE,
                HighlightView.GROW_RIGHT_EDGE | HighlightView.GROW_BOTTOM_EDGE,
                HighlightView.GROW_LEFT_EDGE | HighlightView.GROW_BOTTOM_EDGE};
        int edge = HighlightView.GROW_NONE;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            float d = (float) Math.hypot(x - mPoints[i * 2], y - mPoints[i * 2 + 1]);
            if (d <= hysteresis && d < best) {
                best = d;
                edge = cornerEdges[i];
            }
        }
        if (edge == HighlightView.GROW_NONE) {
            // Side i runs from corner i to corner i+1, so index 0 is the top side and index 3 the
            // left side, closing back to corner 0.
            int[] sideEdges = {HighlightView.GROW_TOP_EDGE, HighlightView.GROW_RIGHT_EDGE,
                    HighlightView.GROW_BOTTOM_EDGE, HighlightView.GROW_LEFT_EDGE};
            for (int i = 0; i < 4; i++) {
                int j = (i + 1) % 4;
                float mx = (mPoints[i * 2] + mPoints[j * 2]) / 2;
                float my = (mPoints[i * 2 + 1] + mPoints[j * 2 + 1]) / 2;
                float d = (float) Math.hypot(x - mx, y - my);
                if (d <= centerHysteresis && d < best) {
                    best = d;
                    edge = sideEdges[i];
                }
            }
        }
        // Moving is offered only when no handle was hit and the point lies inside the
        // quadrilateral.
        if (edge == HighlightView.GROW_NONE && isCropMove && contains(x, y)) {
            edge = HighlightView.MOVE;
        }
        // Recorded even when nothing was hit, so the current edge reads GROW_NONE after a miss.
        mCurrentEdge = edge;
        return edge;
    }

    public void moveBy(float dx, float dy) {
        RectF bounds = bounds(mPoints);
        // The delta is limited so the bounding box stays inside the image: with bounds.left 10,
        // image left 0 and dx -30, dx becomes -10. All corners move by the same amount, so the
        // shape is kept.
        dx = Math.max(mImageRect.left - bounds.left, Math.min(mImageRect.right - bounds.right, dx));
        dy = Math.max(mImageRect.top - bounds.top, Math.min(mImageRect.bottom - bounds.bottom, dy));
        for (int i = 0; i < 4; i++) {
            mPoints[i * 2] += dx;
            mPoints[i * 2 + 1] += dy;
        }
    }

    /**
     * Moves the corner named by a corner hit, or both ends of the side named by a side hit.
     */
    public void growBy(int edge, float dx, float dy) {
        boolean left = (edge & HighlightView.GROW_LEFT_EDGE) != 0;
        boolean right = (edge & HighlightView.GROW_RIGHT_EDGE) != 0;
        boolean top = (edge & HighlightView.GROW_TOP_EDGE) != 0;
        boolean bottom = (edge & HighlightView.GROW_BOTTOM_EDGE) != 0;
        boolean[] moved = new boolean[4];
        // Only one branch runs and corner combinations come first, so GROW_TOP_EDGE alone moves
        // corners 0 and 1 while GROW_TOP_EDGE with GROW_LEFT_EDGE moves only corner 0.
        if (top && left) moved[0] = true;
        else if (top && right) moved[1] = true;
        else if (bottom && right) moved[2] = true;
        else if (bottom && left) moved[3] = true;
        else if (top) moved[0] = moved[1] = true;
        else if (right) moved[1] = moved[2] = true;
        else if (bottom) moved[2] = moved[3] = true;
        else if (left) moved[3] = moved[0] = true;
        for (int i = 0; i < 4; i++) {
            if (moved[i]) {
                // Each corner is clamped on its own, so a side dragged against the border can end
                // up with its ends moved by different amounts.
                mPoints[i * 2] = clampX(mPoints[i * 2] + dx);
                mPoints[i * 2 + 1] = clampY(mPoints[i * 2 + 1] + dy);
            }
        }
    }

    private boolean contains(float x, float y) {
        boolean inside = false;
        // Even-odd test: a horizontal ray from (x, y) toggles inside at each side it crosses; the
        // first condition ensures yi differs from yj, so the division is never by zero.
        for (int i = 0, j = 3; i < 4; j = i++) {
            float xi = mPoints[i * 2], yi = mPoints[i * 2 + 1];
            float xj = mPoints[j * 2], yj = mPoints[j * 2 + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    private float distance(int a, int b) {
        return (float) Math.hypot(mPoints[a * 2] - mPoints[b * 2], mPoints[a * 2 + 1] - mPoints[b * 2 + 1]);
    }

    private static RectF bounds(float[] points) {
        // Starts as a zero-size rect at corner 0 and grows with union to cover the other three
        // corners.
        RectF r = new RectF(points[0], points[1], points[0], points[1]);
        for (int i = 1; i < 4; i++) {
            r.union(points[i * 2], points[i * 2 + 1]);
        }
        return r;
    }
}
