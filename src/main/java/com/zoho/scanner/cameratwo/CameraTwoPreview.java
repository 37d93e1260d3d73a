/*
 * An abstract camera2 preview layout that stacks four children: a CameraTextureView, a DrawView
 * overlay for detected edges, an ImageView, and a caption overlay with an icon and text. When the
 * texture surface becomes available or changes size, the listener records its size, applies the
 * rotation transform and calls the subclass's createCameraSession. setDynamicPreviewSize fills the
 * preview and picture size maps from a StreamConfigurationMap and settles defaultAspectRatio. That
 * ratio then drives onMeasure, chooseOptimalRatioSize and, through getPreviewRatioSize, onLayout
 * and configureTransform. The caption overlay is only shown while isLayoutVisible is true and the
 * stored camera mode is 2.
 */
package com.zoho.scanner.cameratwo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import com.zoho.scanner.R;
import com.zoho.scanner.camera.DrawView;
import com.zoho.scanner.model.PolygonBounds;
import com.zoho.scanner.ratio.AspectRatio;
import com.zoho.scanner.ratio.Size;
import com.zoho.scanner.ratio.SizeMap;
import com.zoho.scanner.utils.CameraUtils;
import com.zoho.scanner.utils.Log;
import com.zoho.scanner.zocr.ZohoOCRPreference;

import java.util.SortedSet;

public abstract class CameraTwoPreview extends RelativeLayout {
    public static final String TAG = "CameraSourcePreview";
    public TextView textView;
    public ImageView iconView;
    public AnimationDrawable spinnerAnim;
    public FrameLayout frameLayout;
    public LinearLayout linearLayout;
    public ImageView imageView;
    public Activity activity;
    public String caption_text = "";
    /**
     * Computed during field initialisation from the test_15dp dimension. It is the unit for the
     * caption's padding and for its width margins.
     */
    public int imgPadding = dpToPx(R.dimen.test_15dp);

    /**
     * setDynamicPreviewSize drops any preview size that is larger than these limits in either
     * dimension.
     */
    public static final int MAX_PREVIEW_WIDTH = 1920;
    public static final int MAX_PREVIEW_HEIGHT = 1080;

    public CameraTextureView autoFitTextureView;
    public DrawView mDrawView;
    /**
     * While false, setTextLayoutVisibility ignores every request. setCaptionVisible and
     * setCaptionInvisible both go through it.
     */
    public Boolean isLayoutVisible = true;
    public ZohoOCRPreference prefUtils;
    public CameraTwoUtils cameraTwoUtils;
    /**
     * Drives measuring and size choice. setDynamicPreviewSize replaces it when no preview sizes
     * remain for it.
     */
    public AspectRatio defaultAspectRatio = AspectRatio.getDefaultRatio();

    /**
     * Both maps group sizes by aspect ratio. setDynamicPreviewSize clears and refills them.
     */
    public final SizeMap mPreviewSizes = new SizeMap();
    public final SizeMap mPictureSizes = new SizeMap();

    public CameraTwoPreview(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) getContext();
        prefUtils = new ZohoOCRPreference();
        // The camera mode is stored as 1 here, so the caption overlay stays hidden until mode 2 is
        // stored, because setCaptionLayout and setCaptionVisible both require mode 2.
        prefUtils.putCameraMode(getContext(), 1);
        prefUtils.putCameraFlashMode(getContext(), false);
        prefUtils.putCameraFlashMode(getContext(),false);
        cameraTwoUtils = new CameraTwoUtils();
        // Without camera permission, the activity is finished and no child views are built, so
        // autoFitTextureView, mDrawView, textView and the other views stay null. The two
        // constructors below build none of them either.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(),"Camera permission not granted",Toast.LENGTH_LONG).show();
            ((Activity)context).finish();
            // Camera permission is not granted
        } else {
            autoFitTextureView = new CameraTextureView(getContext());
            autoFitTextureView.setKeepScreenOn(true);
            mDrawView = new DrawView(context);
            imageView = new ImageView(context);
            frameLayout = new FrameLayout(context);
            linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            caption_text = getResources().getString(R.string.identifying);
            textView.setText(caption_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            iconView = new ImageView(context);
            // The icon is a square three text sizes wide in pixels. With 15sp at 2.0 density that
            // is 30 * 3 = 90px.
            LinearLayout.LayoutParams ll4 = new LinearLayout.LayoutParams((int) textView.getTextSize() * 3, (int) textView.getTextSize() * 3);
            FrameLayout.LayoutParams ll5 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int mTextwidth;
            // Measuring with 0, 0 uses an UNSPECIFIED spec, which gives the text's natural
            // single-line width.
            textView.measure(0, 0);
            // Text as wide as the screen is capped at the screen width minus eight paddings. For
            // example, 1080 - 8 * 40 = 760px.
            if (getDisplayWidth() <= textView.getMeasuredWidth()) {
                mTextwidth = getDisplayWidth() - (imgPadding * 8);
            } else {
                mTextwidth = textView.getMeasuredWidth();
            }
            // The overlay width is the text width, plus the left and right padding of
            // linearLayout, plus the icon width. For example, 760 + 80 + 90 = 930px, centred in
            // frameLayout.
            FrameLayout.LayoutParams ll6 = new FrameLayout.LayoutParams(mTextwidth + (imgPadding * (2)) + (int) textView.getTextSize() * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll6.gravity = Gravity.CENTER;
            linearLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.overlay_bg));
            linearLayout.setGravity(Gravity.CENTER);
            textView.setGravity(Gravity.CENTER);
            linearLayout.setPadding(imgPadding,0,imgPadding,0);

            linearLayout.addView(iconView, ll4);
            linearLayout.addView(textView, ll5);
            frameLayout.addView(linearLayout, ll6);
            // The order of addition sets drawing order: the preview is at the bottom, then the
            // edge overlay, then the image, with the caption on top.
            addView(autoFitTextureView);
            addView(mDrawView);
            addView(imageView);
            addView(frameLayout);
            disableIconView();
            requestLayout();
            frameLayout.setVisibility(GONE);
            // The listener is registered last, so its callbacks find the views and fields already
            // built.
            autoFitTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    public CameraTwoPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraTwoPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This is the full screen width from system resources, not the width of this view.
     */
    private int getDisplayWidth(){
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public void setDynamicPreviewSize(StreamConfigurationMap map){
        getmPreviewSizes().clear();
        // These are the sizes a SurfaceTexture output can take.
        android.util.Size sizes[] = map.getOutputSizes(SurfaceTexture.class);
        for (android.util.Size size : sizes) {
            int width = size.getWidth();
            int height = size.getHeight();
            // A 1920x1080 size is kept, while 2560x1440 is dropped.
            if (width <= MAX_PREVIEW_WIDTH && height <= MAX_PREVIEW_HEIGHT) {
                getmPreviewSizes().add(new Size(width, height));
            }
        }

        getmPictureSizes().clear();
        collectPictureSizes(getmPictureSizes(), map);

        // Preview ratios without a matching picture ratio are dropped, so the preview and the
        // capture share an aspect ratio. The list is walked from the end so removals do not shift
        // entries that are still to be checked.
        for (int i = getmPreviewSizes().size() - 1; i >= 0; i--) {
            AspectRatio ratio = getmPreviewSizes().getKeyAt(i);
            if (ratio != null && !getmPictureSizes().ratios().contains(ratio)) {
                getmPreviewSizes().remove(ratio);
            }
        }

        // If the preferred ratio has no matching preview size left, the ratio the map reports
        // first becomes the default.
        if (!getmPreviewSizes().ratios().contains(defaultAspectRatio)) {
            defaultAspectRatio = getmPreviewSizes().getFirstRatio();
        }
    }

    public void collectPictureSizes(SizeMap sizes, StreamConfigurationMap map) {
        // On API levels above M, the high-resolution JPEG sizes are added too. That call may
        // return null, which is checked.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
            android.util.Size[] fullMapSizes = map.getHighResolutionOutputSizes(ImageFormat.JPEG);
            if(fullMapSizes != null){
                for(android.util.Size fullMapSize : fullMapSizes)
                    sizes.add(new Size(fullMapSize.getWidth(),fullMapSize.getHeight()));

            }
        }

        android.util.Size[] mapSizes = map.getOutputSizes(ImageFormat.JPEG);
        for (android.util.Size size : mapSizes) {
            sizes.add(new Size(size.getWidth(), size.getHeight()));
        }
    }

    /**
     * The listener sets these from the surface callbacks and resets them to 0 when the surface is
     * destroyed. configureTransform reads them.
     */
    public int surfaceTextureWidth = 0,surfaceTextureHeight = 0;
    /**
     * Configures the {@link Matrix} transformation applied to the preview texture view
     * for the current display rotation and surface size.
     */
    public void configureTransform() {
        if(getPreviewRatioSize()!=null) {
            if (activity != null) {
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                Matrix matrix = new Matrix();
                RectF viewRect = new RectF(0, 0, surfaceTextureWidth, surfaceTextureHeight);
                // The buffer rectangle uses the preview's height as its width and its width as its
                // height.
                RectF bufferRect = new RectF(0, 0, getPreviewRatioSize().getHeight(), getPreviewRatioSize().getWidth());
                float centerX = viewRect.centerX();
                float centerY = viewRect.centerY();
                // For 90 and 270, the view is mapped onto the centred buffer, scaled so it covers
                // the view, and rotated by 90 * (rotation - 2): ROTATION_90 (1) gives -90 and
                // ROTATION_270 (3) gives 90. ROTATION_0 leaves the matrix as identity.
                if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {

                    bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
                    matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
                    // A 1920x1080 surface with a 1920x1080 preview gives max(1080/1080, 1920/1920)
                    // = 1, so there is no extra scaling.
                    float scale = Math.max(
                            (float) surfaceTextureHeight / getPreviewRatioSize().getHeight(),
                            (float) surfaceTextureWidth / getPreviewRatioSize().getWidth());
                    matrix.postScale(scale, scale, centerX, centerY);
                    matrix.postRotate(90 * (rotation - 2), centerX, centerY);
                }
                else if (Surface.ROTATION_180 == rotation) {
                    matrix.postRotate(180, centerX, centerY);
                }
                // The matrix is applied even when it is identity, which replaces any transform set
                // earlier.
                autoFitTextureView.setTransform(matrix);
            }
        }
    }

    public int dpToPx(@DimenRes int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public abstract void createCameraSession();
    public abstract Size getPreviewRatioSize();

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (isInEditMode()) return;
        if(getPreviewRatioSize()!=null) {
            int width = 320;
            int height = 240;
            Size previewSize = getPreviewRatioSize();
            if (previewSize != null) {
                width = previewSize.getWidth();
                height = previewSize.getHeight();
            }
            // Swap width and height sizes when in portrait, since it will be rotated 90 degrees
            if (CameraUtils.isPortraitMode(getContext())) {
                int tmp = width;
                width = height;
                height = tmp;
            }

            final int layoutWidth = right - left;
            final int layoutHeight = bottom - top;

            // Scales the children to fill the layout, centring and cropping the overflowing side.
            float widthScale = (float) layoutWidth / (float) width;
            float heightScale = (float) layoutHeight / (float) height;

            int childWidth = layoutWidth;
            int childHeight = layoutHeight;
            int xOff = 0;
            int yOff = 0;

            // Portrait example: a 1440x1080 preview is swapped to 1080x1440 in a 1080x1920 layout.
            // That gives widthScale 1.0 and heightScale 1.333, so the else branch runs. childWidth
            // becomes 1440 and xOff becomes 180, so the children span -180 to 1260 horizontally.
            if (widthScale > heightScale) {
                childHeight = (int) ((float) height * widthScale);
                yOff = (childHeight - layoutHeight) / 2;
            } else {
                childWidth = (int) ((float) width * heightScale);
                xOff = (childWidth - layoutWidth) / 2;
            }

            // Every child gets the same bounds, so the edge overlay and the caption line up with
            // the cropped preview.
            for (int i = 0; i < getChildCount(); ++i) {
                getChildAt(i).layout(
                        -1 * xOff, -1 * yOff,
                        childWidth - xOff, childHeight - yOff);
            }
        }
    }

    /**
     * The request is first put in landscape order. The method returns the first size, in the set's
     * order for defaultAspectRatio, that covers both sides, and otherwise the set's last entry.
     */
    public Size chooseOptimalRatioSize(int width, int height) {
        if (width < height) {
            int t = width;
            width = height;
            height = t;
        }
        SortedSet<Size> sortedSizes = getmPreviewSizes().sizes(defaultAspectRatio);
        for (Size size : sortedSizes) {
            if (size.getWidth() >= width && size.getHeight() >= height) {
                return size;
            }
        }
        return sortedSizes.last();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // When exactly one side is EXACTLY, the other is derived as that side times
        // defaultAspectRatio.toFloat(), capped by an AT_MOST limit. It is then forced to EXACTLY.
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * defaultAspectRatio.toFloat());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            int width = (int) (MeasureSpec.getSize(heightMeasureSpec) * defaultAspectRatio.toFloat());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }

        // Measure once to find the maximum child size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        // The texture view is measured to cover the layout. If the layout is shorter than the
        // ratio requires, it keeps the full width and grows taller. Otherwise it keeps the full
        // height and grows wider, for example 1920 * 16 / 9 = 3413 for a 16:9 ratio. Integer
        // division truncates.
        if (height < width * defaultAspectRatio.getY()/ defaultAspectRatio.getX()) {
            getAutoFitTextureView().measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(
                            width * defaultAspectRatio.getY()/ defaultAspectRatio.getX(), MeasureSpec.EXACTLY));
        } else {
            getAutoFitTextureView().measure(
                    MeasureSpec.makeMeasureSpec(
                            height * defaultAspectRatio.getX()/ defaultAspectRatio.getY(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    public void invalidateDraw() {
        // invalidate must run on the UI thread. invalidatePostDraw below can be called from any
        // thread.
        mDrawView.invalidate();
    }

    public void invalidatePostDraw() {
        mDrawView.postInvalidate();
    }

    /**
     * A null argument resets the caption to the main caption before it reaches the draw view.
     */
    public void setDrawPoints(PolygonBounds polygonBounds){
        if (polygonBounds == null){
            setCaptionText(caption_text);
        }
        mDrawView.setDrawPoints(polygonBounds);
    }

    public void setPath(Path path){
        if (path == null){
            setCaptionText(caption_text);
        }
        mDrawView.setPath(path);
    }

    /**
     * This posts to the UI thread, so it can be called from background threads. A null title
     * restores the main caption, and a title equal to the shown text causes no update.
     */
    public void setCaptionText(final String title){
        ((Activity)getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(title == null){
                    textView.setText(caption_text);
                    return;
                }

                if(textView.getText().equals(title))
                    return;
                textView.setText(title);
            }
        });
    }

    /**
     * With isAnimated set, the drawable must be an AnimationDrawable. Otherwise the cast throws
     * and the catch hides the icon. The animation is only stored here; startAnimationDrawable runs
     * it.
     */
    public void setCaptionIcon(Drawable icon, boolean isAnimated){
        try{
            iconView.setImageDrawable(icon);
            iconView.setVisibility(VISIBLE);
            // With the icon shown, there is only side padding. disableIconView pads all four
            // sides.
            linearLayout.setPadding(imgPadding,0,imgPadding,0);
            requestLayout();
            if(isAnimated){
                spinnerAnim = (AnimationDrawable) iconView.getDrawable();
            }
        }catch (Exception e){
            Log.d(TAG,e.getMessage());
            disableIconView();
            requestLayout();
        }
    }

    public void disableIconView(){
        iconView.setVisibility(GONE);
        linearLayout.setPadding(imgPadding,imgPadding,imgPadding,imgPadding);
    }

    /**
     * This replaces the caption that null titles and cleared edges fall back to. It then
     * recomputes the overlay width with the same rule as the constructor.
     */
    public void setMainCaption_text(String caption_text) {
        this.caption_text = caption_text;
        setCaptionText(caption_text);
        int mTextwidth;
        textView.measure(0, 0);
        if (getDisplayWidth() <= textView.getMeasuredWidth()) {
            mTextwidth = getDisplayWidth() - (imgPadding * 8);
        } else {
            mTextwidth = textView.getMeasuredWidth();
        }
        // The layout params of linearLayout are the FrameLayout params it was added with.
        linearLayout.getLayoutParams().width = mTextwidth + (imgPadding * (2)) + (int) textView.getTextSize() * 3;
        requestLayout();
    }

    public void setCaptionLayout(boolean captionLayout) {
        isLayoutVisible = captionLayout;
        // The overlay is shown only when the flag is true and the camera mode is 2. In every other
        // case it is hidden.
        if (!isLayoutVisible || prefUtils.getCameraMode(getContext())!=2) {
            if (frameLayout!=null) {
                frameLayout.setVisibility(GONE);
            } else {
                return ;
            }
        } else {
            if (frameLayout!=null) {
                frameLayout.setVisibility(VISIBLE);
            } else {
                return;
            }

        }
    }

    public void setCaptionVisible(){
        // Unlike setCaptionInvisible, showing requires camera mode 2.
        if(frameLayout != null && frameLayout.getVisibility()!=VISIBLE && prefUtils.getCameraMode(getContext())==2){
            setTextLayoutVisibility(VISIBLE);
        }
    }

    public void setCaptionInvisible(){
        if(frameLayout != null && frameLayout.getVisibility()==VISIBLE){
            setTextLayoutVisibility(GONE);
        }
    }

    public void setTextLayoutVisibility(int visibility){
        if(!isLayoutVisible){
            return;
        }
        if(frameLayout!=null && frameLayout.getVisibility()!=visibility){
            frameLayout.setVisibility(visibility);
        }
    }

    public void stopAnimationDrawable(){
        // spinnerAnim stays null until setCaptionIcon is called with an animated icon.
        if(spinnerAnim == null){
            return;
        }
        if (spinnerAnim.isRunning()){
            spinnerAnim.stop();
        }
    }

    public void startAnimationDrawable(){
        if(spinnerAnim == null){
            return;
        }
        if (!spinnerAnim.isRunning()){
            spinnerAnim.start();
        }
    }

    public void setEdgeBorderPaint(Paint edgeBorderPaint) {
        if (mDrawView != null) {
            mDrawView.setEdgeBorderPaint(edgeBorderPaint);
        }
    }

    public SizeMap getmPreviewSizes() {
        return mPreviewSizes;
    }

    public SizeMap getmPictureSizes() {
        return mPictureSizes;
    }

    public CameraTextureView getAutoFitTextureView() {
        return autoFitTextureView;
    }

    /**
     * Both the available and size-changed callbacks call createCameraSession, so subclasses may
     * see it more than once for one surface.
     */
    public final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            Log.d(TAG,"onSurfaceTextureAvailable");
            surfaceTextureWidth = width;
            surfaceTextureHeight = height;
            configureTransform();
            createCameraSession();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            Log.d(TAG,"onSurfaceTextureSizeChanged");
            surfaceTextureWidth = width;
            surfaceTextureHeight = height;
            configureTransform();
            createCameraSession();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Log.d(TAG,"onSurfaceTextureDestroyed");
            surfaceTextureWidth = 0;
            surfaceTextureHeight = 0;
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
}
