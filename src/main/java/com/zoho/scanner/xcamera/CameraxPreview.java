/*
 * Stacks a CameraX PreviewView, a DrawView for detected edges and a centred caption pill (an
 * optional icon beside bold text) in one FrameLayout, in that bottom-to-top order. Only the
 * single-argument constructor builds the children; it also writes camera mode 1 and flash off to
 * ZohoOCRPreference. The caption stays hidden unless the stored camera mode is 2 and
 * isLayoutVisible allows it. Callers pass the DrawView its polygon or path, and the caption falls
 * back to the main text when that shape is null. Text changes go through the Activity's UI thread.
 */
package com.zoho.scanner.xcamera;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.zoho.scanner.R;
import com.zoho.scanner.camera.DrawView;
import com.zoho.scanner.model.PolygonBounds;
import com.zoho.scanner.utils.Log;
import com.zoho.scanner.zocr.ZohoOCRPreference;

public abstract class CameraxPreview extends FrameLayout {
    public static final String TAG = "CameraSourcePreview";
    public AnimationDrawable spinnerAnim;
    public String caption_text = "";
    public PreviewView autoFitTextureView;
    public DrawView mDrawView;
    public LinearLayout linearLayout;
    public Activity mActivity;
    public TextView textView;
    public ImageView iconView;
    public Boolean isLayoutVisible = true;
    /**
     * Runs after the FrameLayout super constructor, so getResources is already usable; the value
     * is the dimension converted to whole pixels.
     */
    public int imgPadding = dpToPx(R.dimen.test_15dp);

    public FrameLayout frameLayout;

    public ZohoOCRPreference prefUtils;

    /**
     * The context must be an Activity, or the cast throws ClassCastException; setCaptionText posts
     * through the same Activity.
     */
    public CameraxPreview(Context context) {
        super(context);
        mActivity = (Activity) getContext();

        prefUtils = new ZohoOCRPreference();
        prefUtils.putCameraMode(this.getContext(), 1);
        prefUtils.putCameraFlashMode(this.getContext(), false);


        autoFitTextureView = new PreviewView(this.getContext());
        autoFitTextureView.setKeepScreenOn(true);

        mDrawView = new DrawView(context);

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

        // The icon is a square three times the text size in pixels; the cast applies before the
        // multiply, e.g. 15 sp at density 2 gives 30 px, then 90 px.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams((int) textView.getTextSize() * 3, (int) textView.getTextSize() * 3);
        LayoutParams textViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LayoutParams fullWidthLayoutParams;

        textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // Uses the text's natural width unless it reaches the display width, then display width
        // minus eight paddings; e.g. padding 40, display 1080: text 500 gives a pill of 500 + 80 +
        // 90 = 670, text 1200 gives 760 + 80 + 90 = 930.
        int textViewWidth = (getDisplayWidth() <= textView.getMeasuredWidth()) ? getDisplayWidth() - imgPadding * 8 : textView.getMeasuredWidth();
        fullWidthLayoutParams = new LayoutParams(textViewWidth + imgPadding * 2 + (int) textView.getTextSize() * 3, LayoutParams.WRAP_CONTENT);

        fullWidthLayoutParams.gravity = Gravity.CENTER;
        linearLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.overlay_bg));
        linearLayout.setGravity(Gravity.CENTER);
        textView.setGravity(Gravity.CENTER);
        linearLayout.setPadding(imgPadding, 0, imgPadding, 0);
        linearLayout.addView(iconView, linearLayoutParams);
        linearLayout.addView(textView, textViewLayoutParams);
        frameLayout.addView(linearLayout, fullWidthLayoutParams);

        // Add order sets the stacking: preview at the bottom, edge drawing above it, caption on
        // top.
        addView(autoFitTextureView);
        addView(mDrawView);
        addView(frameLayout);
        disableIconView();
        requestLayout();
        // The caption starts hidden; setCaptionVisible or setCaptionLayout must show it, and only
        // in camera mode 2.
        frameLayout.setVisibility(View.GONE);
    }

    /**
     * These constructors only call super and create none of the child views or the preference
     * helper that the other methods use.
     */
    public CameraxPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraxPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the whole screen's pixel width from system metrics, not the width of this view or its
     * window.
     */
    private int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }


    public void disableIconView() {
        iconView.setVisibility(GONE);
        linearLayout.setPadding(imgPadding, imgPadding, imgPadding, imgPadding);
    }

    public int dpToPx(@DimenRes int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    public PreviewView getAutoFitTextureView() {
        return autoFitTextureView;
    }

    public Bitmap getPreviewBitmap() {
        return autoFitTextureView.getBitmap();
    }

    public int getPreviewHeight() {
        return autoFitTextureView.getHeight();
    }

    public void invalidateDraw() {
        mDrawView.invalidate();
    }

    public void invalidatePostDraw() {
        mDrawView.postInvalidate();
    }

    /**
     * Shows the icon and drops the vertical padding, since the square icon sets the pill height.
     * When animation is asked for, the drawable is cast to AnimationDrawable; if that throws, the
     * icon is hidden again and padding restored on all sides.
     */
    public void setCaptionIcon(Drawable drawable, boolean applyAnimation) {
        try {
            iconView.setImageDrawable(drawable);
            iconView.setVisibility(VISIBLE);
            linearLayout.setPadding(imgPadding, 0, imgPadding, 0);
            requestLayout();
            if (applyAnimation)
                spinnerAnim = (AnimationDrawable) iconView.getDrawable();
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
     * Stores the gate that setTextLayoutVisibility checks, then sets visibility directly, showing
     * the caption only when allowed and in camera mode 2.
     */
    public void setCaptionLayout(boolean isVisible) {
        this.isLayoutVisible = isVisible;
        frameLayout.setVisibility((isVisible) && (prefUtils.getCameraMode(getContext()) == 2) ? VISIBLE : GONE);
    }

    /**
     * Runs at once when called on the UI thread, otherwise it is posted. Null restores the main
     * caption, and the text is left alone if it already matches.
     */
    public void setCaptionText(String text) {
        ((Activity) getContext()).runOnUiThread(() -> {
            if (text == null) {
                textView.setText(caption_text);
            } else {
                if (!textView.getText().equals(text)) {
                    textView.setText(text);
                }
            }
        });
    }

    public void setCaptionVisible() {
        if (frameLayout.getVisibility() != VISIBLE && (prefUtils.getCameraMode(getContext()) == 2)) {
            setTextLayoutVisibility(VISIBLE);
        }
    }

    /**
     * With no polygon the caption returns to the main text before DrawView receives the null.
     */
    public void setDrawPoints(PolygonBounds polygonBounds) {
        if (polygonBounds == null)
            setCaptionText(caption_text);
        mDrawView.setDrawPoints(polygonBounds);
    }

    public void setEdgeBorderPaint(Paint mRect) {
        mDrawView.setEdgeBorderPaint(mRect);
    }

    /**
     * When called off the UI thread, the text update is only posted, so the measure below may read
     * the old text and size the pill for it. The width is written into the params the constructor
     * gave linearLayout.
     */
    public void setMainCaption_text(String main_text) {
        this.caption_text = main_text;
        setCaptionText(caption_text);
        textView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int textViewWidth = (getDisplayWidth() <= textView.getMeasuredWidth()) ? getDisplayWidth() - imgPadding * 8 : textView.getMeasuredWidth();
        linearLayout.getLayoutParams().width = textViewWidth + imgPadding * 2 + (int) textView.getTextSize() * 3;
        requestLayout();
    }

    public void setPath(Path path) {
        if (path == null)
            setCaptionText(caption_text);
        mDrawView.setPath(path);
    }

    /**
     * Ignored entirely while setCaptionLayout has turned the caption off; visibility is only set
     * when it changes.
     */
    public void setTextLayoutVisibility(int visibility) {
        if (!isLayoutVisible)
            return;
        if (frameLayout.getVisibility() != visibility)
            frameLayout.setVisibility(visibility);
    }

    /**
     * Does nothing unless setCaptionIcon stored an animation, and only starts it when not already
     * running.
     */
    public void startAnimationDrawable() {
        if (spinnerAnim == null) return;
        if (!spinnerAnim.isRunning()) {
            spinnerAnim.start();
        }
    }

    public void stopAnimationDrawable() {
        if (spinnerAnim == null) return;
        if (spinnerAnim.isRunning()) {
            spinnerAnim.stop();
        }
    }

}
