package com.zoho.scanner.cropview.crop;

import android.graphics.Bitmap;

import georegression.struct.point.Point2D_F64;

import java.util.List;

/**
 * Result of a crop: where the cropped image was saved, the four crop corners (top-left,
 * top-right, bottom-right, bottom-left), the rotation applied and the ratio the source was scaled
 * by while cropping.
 */
public class CroppedImageInfo {
    private String savedPath;
    private List<Point2D_F64> cropPoints;
    private int rotatedDegree;
    private float scaleRatio = 1f;
    private Bitmap bitmap;
    private boolean isCropped;

    public String getSavedPath() {
        return savedPath;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public List<Point2D_F64> getCropPoints() {
        return cropPoints;
    }

    public void setCropPoints(List<Point2D_F64> cropPoints) {
        this.cropPoints = cropPoints;
    }

    public int getRotatedDegree() {
        return rotatedDegree;
    }

    public void setRotatedDegree(int rotatedDegree) {
        this.rotatedDegree = rotatedDegree;
    }

    public float getScaleRatio() {
        return scaleRatio;
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isCropped() {
        return isCropped;
    }

    public void setCropped(boolean cropped) {
        isCropped = cropped;
    }
}
