/*
 * Copies each Boolean a flow emits into showLoader, so the latest emission decides whether the
 * loader shows.
 */
package com.zoho.translate.camera

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class CameraLoaderCollector(
    private val showLoader: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        showLoader.value = value
    }
}
