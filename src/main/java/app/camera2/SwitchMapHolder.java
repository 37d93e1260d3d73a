/*
 * Builds a table from PermissionState ordinals to case labels: slot 0 gets 1, slot 2 gets 2, and
 * every other slot stays 0.
 */
package app.camera2;

import app.translate.ui6.PermissionState;

public abstract class SwitchMapHolder {
    // Maps PermissionState ordinals to switch case labels
    public static final int[] $SwitchMap$app$translate$ui6$PermissionState;

    static {
        int[] iArr = new int[PermissionState.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$translate$ui6$PermissionState = iArr;
    }
}
