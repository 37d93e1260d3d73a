/*
 * Shows a bitmap in an image view with a zoom-in animation, then fades it out and hides it. The
 * instance listens to its own zoom animation. When the zoom ends it waits 300 ms and runs the
 * fade. When the fade ends it clears the bitmap, hides the view and notifies the optional done
 * listener.
 */
package com.zoho.scanner.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zoho.scanner.R;

public class ImageAnimation implements Animation.AnimationListener {
    public ImageView mImageView;
    public Animation zoom;
    public Animation fade;
    /**
     * Replaced on each start call; when null, the sequence finishes with no notification.
     */
    public AnimationDoneListener animationListener;

    public ImageAnimation(Context context, ImageView imageView) {
        mImageView = imageView;
        zoom = AnimationUtils.loadAnimation(context, R.anim.img_prev_zoom_in);
        fade = AnimationUtils.loadAnimation(context, R.anim.img_prev_fade_out);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The fade listener is attached just before the fade runs, so it is set anew after every
        // zoom.
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mImageView.setImageBitmap(null);
                mImageView.setVisibility(View.GONE);
                if (animationListener != null) {
                    animationListener.animationDone();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        Handler handler = new Handler(Looper.getMainLooper());
        // The fade begins 300 ms after the zoom ends, posted to the main looper so the view is
        // touched on the UI thread.
        handler.postDelayed(() -> {
            mImageView.startAnimation(fade);
        }, 300);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public void startImageAnimation(Bitmap bitmap, @Nullable AnimationDoneListener listener) {
        zoom.setAnimationListener(this);
        animationListener = listener;
        // With a null view nothing is shown or animated, so the done listener is never called.
        if (mImageView != null) {
            mImageView.setImageBitmap(bitmap);
            mImageView.setVisibility(View.VISIBLE);
            mImageView.startAnimation(zoom);
        }
    }

    public interface AnimationDoneListener {
        void animationDone();
    }
}
