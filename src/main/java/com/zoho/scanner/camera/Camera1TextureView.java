/*
 * Texture view that sizes itself to a set width-to-height ratio, growing one side past the measure
 * spec so the ratio covers the whole given area. With no ratio set it takes the spec sizes; it is
 * transparent and keeps the screen on while shown.
 */
package com.zoho.scanner.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class Camera1TextureView extends TextureView {
    public int mRatioWidth = 0;
    public int mRatioHeight = 0;

    public Camera1TextureView(Context context) {
        super(context, null);
        init();
    }

    public Camera1TextureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    public Camera1TextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        setOpaque(false);
        setKeepScreenOn(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(w, h);
        } else {
            // Example with ratio 3:4 and a 1080x1920 spec: 1920*3/4 = 1440 is not below 1080, so
            // the size becomes 1440x1920 and the width overflows. Integer division truncates each
            // result.
            if (w > h * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(w, w * mRatioHeight / mRatioWidth);
            } else {
                setMeasuredDimension(h * mRatioWidth / mRatioHeight, h);
            }
        }
    }

    public void setAspectRatio(int width, int height) {
        // Zero is allowed and means no ratio, which sends onMeasure back to the raw spec sizes.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }
}
