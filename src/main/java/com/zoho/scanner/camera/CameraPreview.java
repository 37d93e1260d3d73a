/*
 * Camera preview layout that stacks a texture view for camera frames, a drawing overlay for
 * detected bounds, an image view and a centered caption pill with an optional spinner icon.
 * Starting the camera needs both a start request and an available surface texture; whichever
 * arrives last starts the source on the texture view. Layout scales every child to cover the view
 * at the camera preview ratio, centered and cropped. The caption shows only when the stored camera
 * mode is 2 and the caption layout has not been turned off.
 */
package com.zoho.scanner.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import com.zoho.scanner.R;
import com.zoho.scanner.listeners.CameraListener;
import com.zoho.scanner.model.PolygonBounds;
import com.zoho.scanner.ratio.AspectRatio;
import com.zoho.scanner.ratio.Size;
import com.zoho.scanner.utils.CameraUtils;
import com.zoho.scanner.utils.Log;
import com.zoho.scanner.zocr.ZohoOCRPreference;

public class CameraPreview extends RelativeLayout {
    public static final String TAG = "CameraSourcePreview";
    /**
     * Static, so one ratio is shared by every preview and read in onMeasure.
     */
    public static AspectRatio defaultAspectRatio = AspectRatio.getDefaultRatio();
    /**
     * Set by start and cleared once the source actually starts; paired with mSurfaceAvailable so
     * the camera starts only after both the request and the surface exist.
     */
    public boolean mStartRequested;
    public boolean mSurfaceAvailable;
    public Camera1TextureView textureView;
    public CameraSource mCameraSource;
    public DrawView mDrawView;
    public Context mContext;
    public CameraListener.PictureSizeListener pictureSizeListener;
    public TextView textView;
    public ImageView iconView, imageView;
    public LinearLayout linearLayout;
    public FrameLayout frameLayout;
    public AnimationDrawable spinnerAnim;
    public String caption_text = "";
    /**
     * Turned off by setCaptionLayout(false), after which setTextLayoutVisibility ignores every
     * visibility change.
     */
    public Boolean isLayoutVisible = true;
    /**
     * Field initializers run after the RelativeLayout constructor, so resources are available
     * here; the value is the pixel size of the dimen resource.
     */
    public int imgPadding = dpToPx(R.dimen.test_15dp);
    public ZohoOCRPreference prefUtils;

    public CameraPreview(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mStartRequested = false;
        mSurfaceAvailable = false;
        textureView = new Camera1TextureView(context);
        // The listener flips mSurfaceAvailable and retries startIfReady when the surface appears
        // or goes away.
        textureView.setSurfaceTextureListener(new SurfaceCallback());

        mDrawView = new DrawView(context);
        imageView = new ImageView(context);

        frameLayout = new FrameLayout(mContext);
        linearLayout =  new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        prefUtils = new ZohoOCRPreference();
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        caption_text = getResources().getString(R.string.identifying);
        textView.setText(caption_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        iconView = new ImageView(mContext);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams((int) (textView.getTextSize()) * 3, (int) (textView.getTextSize()) * 3);
        FrameLayout.LayoutParams textViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with unspecified specs yields the text's natural width, used to size the
        // caption pill.
        textView.measure(0, 0);
        // Text at least as wide as the screen is capped at screen width minus eight paddings; the
        // pill then adds a padding on each side plus the icon, three text sizes wide. For example,
        // a 300 px text with 40 px padding and 45 px text size gives totalWidth 300 + 80 + 135 =
        // 515.
        int textViewWidth = (getDisplayWidth() <= textView.getMeasuredWidth()) ? getDisplayWidth() - imgPadding * 8 : textView.getMeasuredWidth();
        int totalWidth = textViewWidth + imgPadding * 2 + (int) (textView.getTextSize()) * 3;
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(totalWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.CENTER;

        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.overlay_bg));
        linearLayout.setGravity(Gravity.CENTER);
        textView.setGravity(Gravity.CENTER);
        linearLayout.setPadding(imgPadding, 0, imgPadding, 0);
        linearLayout.addView(iconView, iconParams);
        linearLayout.addView(textView, textViewParams);
        frameLayout.addView(linearLayout, linearParams);

        // Add order sets drawing order: the camera texture is at the back and the caption frame on
        // top.
        addView(textureView);
        addView(mDrawView);
        addView(imageView);
        addView(frameLayout);
        // Starts with no icon and even padding; the caption frame stays hidden until
        // setCaptionVisible or setCaptionLayout shows it.
        disableIconView();
        requestLayout();
        frameLayout.setVisibility(GONE);
    }

    /**
     * These constructors build the same child views, so the view fields are set when inflated
     * from XML.
     */
    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public void disableIconView() {
        iconView.setVisibility(GONE);
        linearLayout.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
    }

    public int dpToPx(@DimenRes int dp) {
        return getResources().getDimensionPixelSize(dp);
    }

    public void getAvailableSize(CameraListener.PictureSizeListener sizeListener) {
        pictureSizeListener = sizeListener;
    }

    public Camera1TextureView getTextureView() {
        return textureView;
    }

    public void invalidateDraw() {
        mDrawView.invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fallback 4:3 size used until a camera source reports a preview size.
        int previewWidth = 320;
        int previewHeight = 240;
        if (mCameraSource != null) {
            Size size = mCameraSource.getRatioPreviewSize();
            if (size != null) {
                previewWidth = size.getWidth();
                previewHeight = size.getHeight();
            }
        }

        // In portrait the width and height are swapped so the ratio matches the screen
        // orientation.
        if (CameraUtils.isPortraitMode(mContext)) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        final int viewWidth = right - left;
        final int viewHeight = bottom - top;

        int childWidth;
        int childHeight;
        int childXOffset = 0;
        int childYOffset = 0;
        float widthRatio = (float) viewWidth / (float) previewWidth;
        float heightRatio = (float) viewHeight / (float) previewHeight;
        // The larger scale wins, so the preview covers the whole view and the overflow is split
        // evenly off both sides. Example: a 1080x1800 view with a 640x480 preview, swapped to
        // 480x640, gives ratios 2.25 and 2.8125, so children are 1350x1800 laid from x = -135 to
        // 1215.
        if (widthRatio > heightRatio) {
            childWidth = viewWidth;
            childHeight = (int) ((float) previewHeight * widthRatio);
            childYOffset = (childHeight - viewHeight) / 2;
        } else {
            childWidth = (int) ((float) previewWidth * heightRatio);
            childHeight = viewHeight;
            childXOffset = (childWidth - viewWidth) / 2;
        }

        // Every child, overlays included, gets the same rectangle so drawn points line up with the
        // camera image.
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).layout(
                    -1 * childXOffset, -1 * childYOffset,
                    childWidth - childXOffset, childHeight - childYOffset);
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (isInEditMode()) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int wMode = MeasureSpec.getMode(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        // When only one side is exact, the other is derived from the default ratio's float value,
        // capped by any AT_MOST limit, then made exact.
        if (wMode == MeasureSpec.EXACTLY && hMode != MeasureSpec.EXACTLY) {
            int w = MeasureSpec.getSize(widthSpec);
            int h = (int) (w * defaultAspectRatio.toFloat());
            if (hMode == MeasureSpec.AT_MOST) {
                h = Math.min(h, MeasureSpec.getSize(heightSpec));
            }
            heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        } else if (wMode != MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY) {
            int h = MeasureSpec.getSize(heightSpec);
            int w = (int) (h * defaultAspectRatio.toFloat());
            if (wMode == MeasureSpec.AT_MOST) {
                w = Math.min(w, MeasureSpec.getSize(widthSpec));
            }
            widthSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthSpec, heightSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The texture view is measured to the default ratio at the larger of the two fits, so it
        // may extend past the measured height or width. With getX 4 and getY 3 and a 1000x600
        // view, 1000*3/4 = 750 exceeds 600, so the texture is 1000x750.
        if (height < width * defaultAspectRatio.getY() / defaultAspectRatio.getX()) {
            textureView.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(width * defaultAspectRatio.getY() / defaultAspectRatio.getX(), MeasureSpec.EXACTLY));
        } else {
            textureView.measure(
                    MeasureSpec.makeMeasureSpec(height * defaultAspectRatio.getX() / defaultAspectRatio.getY(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    /**
     * Releases and drops the camera source so a later start needs a new one, then stops the
     * spinner and hides the caption.
     */
    public void release() {
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
        stopAnimationDrawable();
        setCaptionInvisible();
    }

    public void setCaptionIcon(Drawable icon, boolean animate) {
        try {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(VISIBLE);
            linearLayout.setPadding(imgPadding, 0, imgPadding, 0);
            requestLayout();
            // Only an AnimationDrawable can be animated; any other drawable makes the cast throw,
            // and the catch hides the icon again.
            if (animate) {
                spinnerAnim = (AnimationDrawable) iconView.getDrawable();
            }
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
            disableIconView();
            requestLayout();
        }
    }

    public void setCaptionInvisible() {
        if (frameLayout.getVisibility() == VISIBLE) {
            setTextLayoutVisibility(GONE);
        }
    }

    /**
     * Stores the choice for setTextLayoutVisibility and shows the caption frame only when
     * shouldShow is set and the camera mode is 2.
     */
    public void setCaptionLayout(boolean shouldShow) {
        isLayoutVisible = shouldShow;
        if (shouldShow && prefUtils.getCameraMode(getContext()) == 2) {
            frameLayout.setVisibility(VISIBLE);
        } else {
            frameLayout.setVisibility(GONE);
        }
    }

    /**
     * Runs the change on the UI thread, so the context must be an Activity; a null title restores
     * the default caption, and a title equal to the current text is skipped.
     */
    public void setCaptionText(final String title) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            public void run() {
                if (title == null) {
                    textView.setText(caption_text);
                } else if (textView.getText().equals(title)) {
                    return;
                } else {
                    textView.setText(title);
                }
            }
        });
    }

    public void setCaptionVisible() {

        // Shows the caption only when it is hidden and the camera mode is 2;
        // setTextLayoutVisibility still drops the change if the layout was turned off.
        if (frameLayout.getVisibility() != VISIBLE && prefUtils.getCameraMode(getContext()) == 2) {
            setTextLayoutVisibility(VISIBLE);
        }

    }

    public void setDrawPoints(PolygonBounds polygonBounds) {
        /*
         * With no bounds to draw, the caption falls back to the default text.
         */
        if(polygonBounds == null) {
            setCaptionText(caption_text);
        }
        mDrawView.setDrawPoints(polygonBounds);
    }

    public void setEdgeBorderPaint(Paint paint) {
        mDrawView.setEdgeBorderPaint(paint);
    }

    /**
     * Replaces the default caption, shows it, and resizes the pill with the same width rule as
     * init; the pill's layout params exist because init added it to the frame.
     */
    public void setMainCaption_text(String text) {
        caption_text = text;
        setCaptionText(caption_text);
        textView.measure(0, 0);
        int textViewWidth = getDisplayWidth() <= textView.getMeasuredWidth() ? getDisplayWidth() - imgPadding * 8 : textView.getMeasuredWidth();
        linearLayout.getLayoutParams().width = textViewWidth + imgPadding * 2 + (int) (textView.getTextSize()) * 3;
        requestLayout();
    }

    public void setPath(Path path) {
        /*
         * With no path to draw, the caption falls back to the default text.
         */
        if(path == null) {
            setCaptionText(caption_text);
        }
        mDrawView.setPath(path);
    }

    public void setTextLayoutVisibility(int visibility) {
        // A turned-off layout ignores every request, and repeating the current visibility is a
        // no-op.
        if (isLayoutVisible == false) {
            return;
        }

        if (frameLayout.getVisibility() == visibility) {
            return;
        }

        frameLayout.setVisibility(visibility);

    }

    @RequiresPermission(Manifest.permission.CAMERA)
    public void start(CameraSource cameraSource) {
        // A null source stops the current one before the reference is cleared, and nothing starts.
        if (cameraSource == null) {
            stop();
        }
        mCameraSource = cameraSource;

        if (mCameraSource != null) {
            // The picture size listener is handed over only here, so getAvailableSize must be
            // called before start to reach this source.
            mCameraSource.getAvailableSize(pictureSizeListener);
            mStartRequested = true;
            startIfReady();
        }
    }

    public void startAnimationDrawable() {
        if (spinnerAnim == null) {
            return;
        }
        if (!spinnerAnim.isRunning()) {
            spinnerAnim.start();
        }
    }

    @RequiresPermission(Manifest.permission.CAMERA)
    public void startIfReady() {
        // Runs from start and from the surface callback; whichever happens second finds both flags
        // true and starts the camera once, clearing the request.
        if (mStartRequested && mSurfaceAvailable) {
            if(mCameraSource != null && textureView != null) {
                mCameraSource.start(textureView);
                mStartRequested = false;

                // In camera mode 2 the spinner runs and the caption is shown as the camera starts.
                if(prefUtils.getCameraMode(getContext()) == 2){
                    startAnimationDrawable();
                    setCaptionVisible();
                }
            }
        }
    }

    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    public void stopAnimationDrawable() {
        if (spinnerAnim == null) {
            return;
        }
        if (spinnerAnim.isRunning()) {
            spinnerAnim.stop();
        }
    }

    public class SurfaceCallback implements TextureView.SurfaceTextureListener {

        private SurfaceCallback() {
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Set before startIfReady so a start already requested goes ahead now.
            mSurfaceAvailable = true;
            try {
                startIfReady();
                requestLayout();
            } catch (SecurityException e) {
                Log.e(TAG, "Do not have permission to start the camera", e);
            } catch (Exception e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            Log.d(TAG, "surface changed:" + width + ":" + height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Later starts wait for a new surface; returning false tells TextureView not to
            // release the SurfaceTexture itself.
            mSurfaceAvailable = false;
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
