/*
 * A TextureView that draws non-opaque and keeps the screen on. Once it is given an aspect ratio,
 * it measures itself to that ratio by stretching whichever side falls short, so it covers the
 * space it is offered and may extend past it.
 */
package com.zoho.scanner.cameratwo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class CameraTextureView extends TextureView {

    /**
     * Both ratio terms start at 0, which means no ratio is set. In that case onMeasure takes the
     * offered size unchanged.
     */
    public int mRatioWidth = 0;
    public int mRatioHeight = 0;

    public CameraTextureView(Context context) {
        super(context, null);
        init();
    }

    public CameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    public CameraTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        setOpaque(false);
        setKeepScreenOn(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Offered 1080x1920 with ratio 4:3 gives 1920*4/3 = 2560. Since 1080 is not greater
            // than 2560, the view measures 2560x1920, wider than offered. Integer division
            // truncates.
            if (width > height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width  * mRatioHeight / mRatioWidth);
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }

    /**
     * Zero is accepted and turns ratio fitting off. requestLayout makes onMeasure apply the new
     * ratio.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }
}
