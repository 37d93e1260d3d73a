/*
 * Each time the layout callback fires, stores the top bar's measured size and its offset from the
 * root layout into shared state.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize

/**
 * Handles top bar layout callback.
 */
internal class TopBarLayoutCallback(
    private val sizeTopBar: MutableState<IntSize>,
    private val positionInRootTopBar: MutableState<Offset>
) : (LayoutCoordinates) -> Unit {
    
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeTopBar.value = coordinates.size
        // positionInRoot measures the offset in pixels from the root composable, not from the
        // window.
        positionInRootTopBar.value = coordinates.positionInRoot()
    }
}
