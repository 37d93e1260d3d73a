/*
 * Plain holder of eight float coordinates, an x and a y per corner, each with its own getter and
 * setter; the setters store values as given, with no ordering or range check, and a new instance
 * has every coordinate at 0.
 */
package com.zoho.scanner.model;

/**
 * The four corners of a detected document edge, in preview pixels, as drawn by DrawView.
 */
public class PolygonBounds {
    /**
     * Field order runs clockwise on screen from the top-left: top-left, top-right, bottom-right,
     * bottom-left, with y growing downward.
     */
    private float topLeftX, topLeftY;
    private float topRightX, topRightY;
    private float bottomRightX, bottomRightY;
    private float bottomLeftX, bottomLeftY;

    public float getTopLeftX() {
        return topLeftX;
    }

    /**
     * Setting one coordinate leaves the other seven unchanged, so moving the whole quadrilateral
     * takes all eight setters.
     */
    public void setTopLeftX(float topLeftX) {
        this.topLeftX = topLeftX;
    }

    public float getTopLeftY() {
        return topLeftY;
    }

    public void setTopLeftY(float topLeftY) {
        this.topLeftY = topLeftY;
    }

    public float getTopRightX() {
        return topRightX;
    }

    public void setTopRightX(float topRightX) {
        this.topRightX = topRightX;
    }

    public float getTopRightY() {
        return topRightY;
    }

    public void setTopRightY(float topRightY) {
        this.topRightY = topRightY;
    }

    public float getBottomRightX() {
        return bottomRightX;
    }

    public void setBottomRightX(float bottomRightX) {
        this.bottomRightX = bottomRightX;
    }

    public float getBottomRightY() {
        return bottomRightY;
    }

    public void setBottomRightY(float bottomRightY) {
        this.bottomRightY = bottomRightY;
    }

    public float getBottomLeftX() {
        return bottomLeftX;
    }

    public void setBottomLeftX(float bottomLeftX) {
        this.bottomLeftX = bottomLeftX;
    }

    public float getBottomLeftY() {
        return bottomLeftY;
    }

    public void setBottomLeftY(float bottomLeftY) {
        this.bottomLeftY = bottomLeftY;
    }
}
