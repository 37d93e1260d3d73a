/*
 * Accepts a GraphicOverlay and does nothing with it, for places that need a callback.
 */
package com.zoho.translate.ui.composables

import com.zoho.translate.GraphicOverlay

object GraphicOverlayNoOp: Function1<GraphicOverlay, Unit> {
    override fun invoke(it: GraphicOverlay) {
    }
}
