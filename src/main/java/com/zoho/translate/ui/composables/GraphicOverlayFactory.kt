/*
 * Ignores the Context and returns the GraphicOverlay it was built with, so every call yields that
 * one view instance.
 */
package com.zoho.translate.ui.composables

import android.content.Context

import com.zoho.translate.GraphicOverlay

class GraphicOverlayFactory(private val graphicOverlay: GraphicOverlay
): Function1<Context, GraphicOverlay> {
    override fun invoke(it: Context): GraphicOverlay {
        return graphicOverlay
    }
}
