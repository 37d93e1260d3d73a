/*
 * Result object for a Compose DisposableEffect that detaches a lifecycle observer when the effect
 * leaves composition or restarts.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class SettingsViewDisposable(
    val lifecycle: Lifecycle,
    val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Without this call the observer would stay registered after disposal.
        lifecycle.removeObserver(observer)
    }
}
