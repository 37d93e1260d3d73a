/*
 * Starts one auto-focus attempt on a CameraSource when constructed and reports its result to the
 * given listener. Before the attempt, macro focus is forced unless the device maker matches the
 * Samsung string resource or an earlier attempt has failed; in those cases any running auto-focus
 * is cancelled instead. A failed attempt sets a static flag shared by all instances and switches
 * the camera to the first fallback mode it accepts. A null source, or an exception during setup,
 * reports false at once.
 */
package com.zoho.scanner.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;

import com.zoho.scanner.R;

import java.util.ArrayList;
import java.util.Arrays;

class FocusListener {
    public Camera camera = null;
    // Set once a focus attempt fails; macro mode is then no longer forced, so later attempts keep
    // the fallback mode it chose.
    private static boolean fellBack = false;

    public FocusListener(final Context context, CameraSource cameraSource, final AutoFocusListener autoFocusListener) {
        final String deviceMan = Build.MANUFACTURER;
        try {
            if (cameraSource != null) {
                if(!fellBack && !deviceMan.equalsIgnoreCase(context.getResources().getString(R.string.samsung_device))) {
                    cameraSource.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
                }else{
                    cameraSource.cancelAutoFocus();
                }
                cameraSource.autoFocus(new CameraSource.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean result) {
                        if(!result) {
                            fellBack = true;
                            // Fall back through the focus modes until one is accepted
                            ArrayList<String> listOfFocusMode;
                            // Samsung and Xiaomi try auto before continuous-picture, other makers
                            // the reverse; fixed is tried last in both orders.
                            if (deviceMan.equalsIgnoreCase(context.getResources().getString(R.string.samsung_device)) || deviceMan.equalsIgnoreCase(context.getResources().getString(R.string.xiaomi_device))) {
                                listOfFocusMode = new ArrayList<String>(Arrays.asList(
                                        Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                                        Camera.Parameters.FOCUS_MODE_FIXED));
                            } else {
                                listOfFocusMode = new ArrayList<String>(Arrays.asList(
                                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, Camera.Parameters.FOCUS_MODE_AUTO,
                                        Camera.Parameters.FOCUS_MODE_FIXED));

                            }
                            for (String mode : listOfFocusMode) {
                                if (cameraSource.setFocusMode(mode)) {
                                    break;
                                }
                            }
                        }
                        // The listener receives the original result, so it still gets false even
                        // when a fallback mode was set.
                        autoFocusListener.onAutoFocus(result);
                    }
                });
            } else {
                autoFocusListener.onAutoFocus(false);
            }
        } catch (Exception e) {
            autoFocusListener.onAutoFocus(false);
            e.printStackTrace();
        }
    }
    public interface AutoFocusListener {
        void onAutoFocus(boolean result);
    }
}
