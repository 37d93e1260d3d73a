/*
 * Downscales a large bitmap for storage and returns an RGB_565 copy, or null if anything throws.
 * The scaled copy and the caller's bitmap are both recycled, so only the returned bitmap stays
 * usable.
 */
package com.zoho.scanner.utils;

import android.graphics.Bitmap;

public class BitmapUtils
{
    public String TAG = BitmapUtils.class.getSimpleName();

    // Scales the bitmap so its longer side is 3508 px; smaller bitmaps are returned unchanged
    public Bitmap decodeSampledBitmapFromFile(Bitmap localbBitmap) {
        try {
            int longerSize = Math.max(localbBitmap.getWidth(), localbBitmap.getHeight());
            // A longer side of exactly 3508 still goes through the scaling path, which keeps the
            // size but converts the format and recycles the input.
            if (longerSize < 3508) {
                return localbBitmap;
            }

            int localbBitmapWidth, localbBitmapHeight;
            if (localbBitmap.getHeight() > localbBitmap.getWidth()) {
                // The shorter side keeps the aspect ratio and integer division truncates it. For
                // example, 2480x5000 gives 2480*3508/5000 = 1739 px wide and 3508 high.
                localbBitmapWidth = (localbBitmap.getWidth() * 3508) / localbBitmap.getHeight();
                localbBitmapHeight = 3508;
            } else {
                localbBitmapHeight = (localbBitmap.getHeight() * 3508) / localbBitmap.getWidth();
                localbBitmapWidth = 3508;
            }

            try {
                Bitmap bitmap =  Bitmap.createScaledBitmap(localbBitmap, localbBitmapWidth,
                        localbBitmapHeight, true);
                // RGB_565 stores 2 bytes per pixel and has no alpha channel. The recycles that
                // follow mean the caller must not touch the bitmap it passed in.
                Bitmap target = bitmap.copy(Bitmap.Config.RGB_565, false);
                localbBitmap.recycle(); localbBitmap = null;
                bitmap.recycle(); bitmap = null;

                return target;
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }

        // Any Exception, including one from a null argument, ends here with null.
        return null;
    }
}
