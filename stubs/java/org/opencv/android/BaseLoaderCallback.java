package org.opencv.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for OpenCV's BaseLoaderCallback of its Android "OpenCV Manager" API (OpenCV 2.4 to
 * 4.8), which the served OpenCV releases (4.9+) no longer ship. Subclasses handle SUCCESS; the
 * default handling of any other status logs that the native library is unavailable.
 */
public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    private static final String TAG = "OpenCVLoader/BaseLoaderCallback";
    public BaseLoaderCallback(Context appContext) {
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS) {
            Log.e(TAG, "OpenCV native library could not be loaded, status " + status);
        }
    }
}
