/*
 * Custom view that draws text overlay graphics over an image shown center-cropped inside it.
 * Callers may set the image size and add overlays from any thread, because both sit under one
 * lock. onDraw holds that lock while it recomputes the image-to-view scale and crop offsets and
 * asks each overlay to draw itself. Overlays receive the view and its view model, so they can read
 * the scale and offsets through the getters. The transform is recomputed only after a layout
 * change or a new image size marks it dirty.
 */
package app.translate.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.translate.TranslateScreenViewModel;

import app.textoverlay.TextOverlayGraphic;

import app.support2.AppConstants;

import app.util.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageOverlayView extends View {
    public int imageHeight;
    public int imageWidth;
    public float postScaleHeightOffset;
    public float postScaleWidthOffset;
    public float scaleFactor;
    public TranslateScreenViewModel translatorHomeViewModel;
    /**
     * Guards overlays, the image size and matrixDirty; onDraw holds it for the whole draw, so
     * addOverlay from another thread waits until drawing ends.
     */
    public final Object lock = new Object();
    public final ArrayList overlays = new ArrayList();
    public final Matrix imageMatrix = new Matrix();
    public int lastViewWidth = 0;
    public int lastViewHeight = 0;
    /**
     * Starts true so the first draw computes the transform, and stays true until a computation
     * succeeds.
     */
    public boolean matrixDirty = true;

    public ImageOverlayView(Context context, TranslateScreenViewModel translateScreenViewModel) {
        super(context);
        this.translatorHomeViewModel = translateScreenViewModel;
        this.scaleFactor = 1.0f;
        // Any layout change may alter the view size, so the transform is rebuilt on the next draw.
        addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> this.matrixDirty = true);
    }

    /**
     * Does not invalidate, so a new overlay appears only on the next redraw caused by something
     * else.
     */
    public final void addOverlay(TextOverlayGraphic textOverlayGraphic) {
        synchronized (this.lock) {
            this.overlays.add(textOverlayGraphic);
        }
    }

    public final void clearOverlays() {
        synchronized (this.lock) {
            this.overlays.clear();
        }
        // postInvalidate rather than invalidate, so this may be called off the UI thread.
        postInvalidate();
    }

    public final int getImageHeight() {
        return this.imageHeight;
    }

    public final int getImageWidth() {
        return this.imageWidth;
    }

    public final float getPostScaleHeightOffset() {
        return this.postScaleHeightOffset;
    }

    public final float getPostScaleWidthOffset() {
        return this.postScaleWidthOffset;
    }

    public final float getScaleFactor() {
        return this.scaleFactor;
    }

    public final TranslateScreenViewModel getTranslatorHomeViewModel() {
        return this.translatorHomeViewModel;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        synchronized (this.lock) {
            updateMatrix();
            Iterator it = this.overlays.iterator();
            while (it.hasNext()) {
                ((TextOverlayGraphic) it.next()).drawText(canvas, this, this.translatorHomeViewModel);
            }
        }
    }

    public final void setImageSize(int width, int height) {
        boolean widthValid = false;
        if (width > 0) {
            widthValid = true;
        }
        // Both checks run before the lock, so bad input leaves the previous size and transform
        // untouched.
        if (!widthValid) {
            throw new IllegalStateException("image width must be positive");
        }
        if (height <= 0) {
            throw new IllegalStateException("image height must be positive");
        }
        synchronized (this.lock) {
            this.imageWidth = width;
            this.imageHeight = height;
            this.matrixDirty = true;
        }
        postInvalidate();
    }

    public final void setTranslatorHomeViewModel(TranslateScreenViewModel translateScreenViewModel) {
        Intrinsics.checkNotNullParameter(translateScreenViewModel, "<set-?>");
        this.translatorHomeViewModel = translateScreenViewModel;
    }

    public final void updateMatrix() {
        int width = getWidth();
        int height = getHeight();
        if (getWidth() > 0 && getHeight() > 0) {
            this.lastViewWidth = getWidth();
            this.lastViewHeight = getHeight();
        } else {
            // Fall back to the last known view size while the view is not laid out
            int knownWidth = this.lastViewWidth;
            int knownHeight;
            if (knownWidth > 0 && (knownHeight = this.lastViewHeight) > 0) {
                width = knownWidth;
                height = knownHeight;
            } else {
                // With neither a current nor a remembered size, only a warning is logged; width
                // and height stay non-positive, so the block below is skipped and the previous
                // scale and offsets remain.
                int logLevel = AppConstants.LEVEL_NONE;
                int currentWidth = getWidth();
                int currentHeight = getHeight();
                int lastWidth = this.lastViewWidth;
                int lastHeight = this.lastViewHeight;
                StringBuilder message = new StringBuilder("WARNING: No valid view size available! current=").append(currentWidth).append("x").append(currentHeight).append(", lastKnown=");
                message.append(lastWidth);
                message.append("x");
                message.append(lastHeight);
                Logger2.log("POSITION_LOGS", message.toString());
            }
        }
        // Center-crop fit: the scale makes the image cover the whole view, and the overflowing
        // axis is split evenly as an offset. Example: a 1080x1920 view and a 1000x1000 image give
        // aspect 1.0, and 0.5625 is not above it, so scale = 1920/1000 = 1.92 and the width offset
        // = (1920 - 1080)/2 = 420. A 1000x4000 image (aspect 0.25) takes the first branch: scale
        // 1.08 and height offset (1080/0.25 - 1920)/2 = 1200.
        if (this.matrixDirty) {
            int sourceWidth = this.imageWidth;
            if (sourceWidth > 0) {
                int sourceHeight = this.imageHeight;
                if (sourceHeight > 0 && width > 0 && height > 0) {
                    float viewWidth = (float) width;
                    float viewHeight = (float) height;
                    float imageW = (float) sourceWidth;
                    float imageH = (float) sourceHeight;
                    float aspectRatio = imageW / imageH;
                    this.postScaleWidthOffset = 0.0f;
                    this.postScaleHeightOffset = 0.0f;
                    if (viewWidth / viewHeight > aspectRatio) {
                        this.scaleFactor = viewWidth / imageW;
                        this.postScaleHeightOffset = ((viewWidth / aspectRatio) - viewHeight) / 2;
                    } else {
                        this.scaleFactor = viewHeight / imageH;
                        this.postScaleWidthOffset = ((viewHeight * aspectRatio) - viewWidth) / 2;
                    }
                    Matrix matrix = this.imageMatrix;
                    matrix.reset();
                    float scale = this.scaleFactor;
                    matrix.setScale(scale, scale);
                    // Scale first, then shift, so an image point (x, y) maps to (x*scale -
                    // widthOffset, y*scale - heightOffset).
                    matrix.postTranslate(-this.postScaleWidthOffset, -this.postScaleHeightOffset);
                    matrix.getValues(new float[9]);
                    // Cleared only here, so any exit above without valid sizes retries on the next
                    // draw.
                    this.matrixDirty = false;
                }
            }
        }
    }
}
