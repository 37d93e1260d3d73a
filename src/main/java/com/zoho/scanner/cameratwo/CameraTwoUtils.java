/*
 * Helpers that report whether a camera's characteristics list a given auto-focus, auto-exposure or
 * auto-white-balance mode. Each check reads the camera's mode array, treats a missing array as
 * unsupported, and passes the array to isSupported. isSupported scans it for the wanted constant.
 * The class keeps no state, so one instance can serve any number of cameras.
 */
package com.zoho.scanner.cameratwo;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * camera2 classes need API 21 or later.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class CameraTwoUtils {

    public boolean isAutoFocusSupported(CameraCharacteristics characteristics){
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        return modes != null && isSupported(modes,CameraMetadata.CONTROL_AF_MODE_AUTO);
    }

    public boolean isContinuousAutoFocusSupported(CameraCharacteristics characteristics){
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        return modes != null && isSupported(modes,CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
    }

    public boolean isAutoExposureSupported(CameraCharacteristics characteristics){
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        return modes != null && isSupported(modes,CameraMetadata.CONTROL_AE_MODE_ON);
    }

    public boolean isAutoWhiteBalanceSupported(CameraCharacteristics characteristics){
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        return modes != null && isSupported(modes,CameraMetadata.CONTROL_AWB_MODE_AUTO);
    }

    /**
     * A linear scan. An empty array returns false, and duplicate entries make no difference.
     */
    public boolean isSupported(int[] modes,int mode){
        for(int m : modes){
            if(m == mode)
                return true;
        }
        return false;
    }
}
