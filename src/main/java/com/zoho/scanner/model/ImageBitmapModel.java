package com.zoho.scanner.model;

import android.graphics.Bitmap;

import java.util.List;

/**
 * One captured picture as handed to the image callbacks: the full frame, the cropped document
 * when edges were found, the crop corners (Point2D_F64, in full-frame pixels) and the ratio the
 * frame was scaled by before detection.
 */
public class ImageBitmapModel {
    private Bitmap unCroppedBitmap;
    private Bitmap croppedBitmap;
    private boolean isCropped;
    private List<?> pointList;
    private float scaleRatio = 1f;
    private long imageID;

    public Bitmap getUnCroppedBitmap() {
        return unCroppedBitmap;
    }

    public void setUnCroppedBitmap(Bitmap unCroppedBitmap) {
        this.unCroppedBitmap = unCroppedBitmap;
    }

    public Bitmap getCroppedBitmap() {
        return croppedBitmap;
    }

    public void setCroppedBitmap(Bitmap croppedBitmap) {
        this.croppedBitmap = croppedBitmap;
    }

    public boolean isCropped() {
        return isCropped;
    }

    public void setCropped(boolean cropped) {
        isCropped = cropped;
    }

    public List<?> getPointList() {
        return pointList;
    }

    public void setPointList(List<?> pointList) {
        this.pointList = pointList;
    }

    public float getScaleRatio() {
        return scaleRatio;
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public long getImageID() {
        return imageID;
    }

    public void setImageID(long imageID) {
        this.imageID = imageID;
    }
}
