/*
 * Restores the activity's orientation to unspecified when the effect is disposed, releasing any
 * orientation requested while it was active.
 */
package com.zoho.translate.ui.composables

import android.app.Activity
import android.content.pm.ActivityInfo

import androidx.compose.runtime.DisposableEffectResult

class OrientationLockDisposable(private val activity: Activity) : DisposableEffectResult {
    override fun dispose() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
