/*
 * Handler that does nothing with the PreviewImageTransitionData it receives; it is the zoom
 * callback given to TranslatedImagePreview.
 */
package com.zoho.translate.camera

import com.zoho.translate.helpers.PreviewImageTransitionData

internal object NoImageZoom : Function1<PreviewImageTransitionData, Unit> {
    override fun invoke(it: PreviewImageTransitionData) {
    }
}
