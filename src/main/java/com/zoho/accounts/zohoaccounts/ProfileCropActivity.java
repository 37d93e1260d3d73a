package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.zoho.accounts.zohoutil.ImageUtilConfig;

import java.io.InputStream;

/**
 * Crops the picked or captured profile photo (the "imageUrl" extra) to the square at its centre
 * and leaves it in ImageUtilConfig.image for ImageLoadingLibrary; the result is RESULT_OK, or
 * RESULT_CANCELED when the image cannot be read.
 */
public class ProfileCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        Bitmap source = null;
        if (imageUrl != null) {
            try (InputStream stream = getContentResolver().openInputStream(Uri.parse(imageUrl))) {
                source = BitmapFactory.decodeStream(stream);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        if (source == null) {
            setResult(RESULT_CANCELED);
        } else {
            int size = Math.min(source.getWidth(), source.getHeight());
            int left = (source.getWidth() - size) / 2;
            int top = (source.getHeight() - size) / 2;
            ImageUtilConfig.Companion.getInstance().setImage(Bitmap.createBitmap(source, left, top, size, size));
            setResult(RESULT_OK);
        }
        finish();
    }
}
