package org.opencv.android;

/**
 * Stand-in for OpenCV's loader callback interface of its Android "OpenCV Manager" API (OpenCV 2.4 to
 * 4.8). The OpenCV releases served by the registry (org.opencv:opencv 4.9+) dropped that API; only
 * the status codes and the callback the code uses are kept.
 */
public interface LoaderCallbackInterface {
    /** OpenCV initialization finished successfully. */
    int SUCCESS = 0;
    /** OpenCV library initialization has failed. */
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
